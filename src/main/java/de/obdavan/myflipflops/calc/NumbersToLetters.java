package de.obdavan.myflipflops.calc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An object of this class can be used to translate numbers to letters.
 * Following strategy is used:
 * 
 * - Letters are identified with numbers: The value of the number is the position
 *   of the letter in the english letter alphabet.
 * -> e.g. 0 = A, 1 = B, ..., 25 = Z
 * 
 * - Only numbers equal to or greater than zero can be translated.
 * 
 * - After the last letter of a group of letters the next group with one more
 *   letter starts.
 *   e.g. A,B,C,...,Z,AA,AB,...,AZ,BA,BB,...,ZZ,AAA,...
 * 
 * - New tool with a minimum initial cache of 1 object:
 *   NumbersToLetters nl = new NumbersToLetters(1);
 * 
 * - New tool with a minimum initial cache of 1000 objects:
 *   NumbersToLetters nl = new NumbersToLetters(1000);
 * 
 * - Translate numbers:
 *   String letter1 = nl.translateNumbersToLetters(0);
 *   String letter2 = nl.translateNumbersToLetters(25);
 *   String lastLetterInCache = nl.translateNumbersToLetters(21234);
 * 
 * - The cache will grow while translating numbers if needed.
 */
public final class NumbersToLetters {

    public static final int LETTER_A = 0;
    public static final int LETTER_Z = 25;
    public static final int NUMBER_OF_LETTERS = LETTER_Z - LETTER_A + 1;
    /**
     * Index is the digit value 0 to 25; translateCounter looks each counter digit up here.
     */
    private static final List<String> MAP_NUMBERS_TO_LETTERS
            = Collections.unmodifiableList(
                    Arrays.asList("A,B,C,D,E,F,G,H,I,J,K,L,M,N,O,P,Q,R,S,T,U,V,W,X,Y,Z".split(","))
            );

    /**
     * The index equals the translated number: cache.get(n) holds the letters for n. Entries are
     * only appended, in order.
     */
    private final List<String> cache;
    /**
     * Current letter combination as digits, most significant first, each 0 to 25, e.g. [1, 0] is
     * "BA". It always matches the last cache entry.
     */
    private final List<Integer> counter;

    /**
     * Constructor for an object of this class. A <b>cache</b> with the given
     * length will be created and filled with the translated letters of the
     * first integer numbers.
     * It <b>is</b> possible to request letters for numbers not in the initial
     * <b>cache</b>. A new translation will be added to the <b>cache</b> if the
     * translation for a requested number is not already in the <b>cache</b>.
     * The <b>cache</b> will grow if new letters are requested.
     * <br />
     * <b>Example 1: </b> Create letters for number 0. <br />
     * <pre>
     * {@code
     * NumbersToLetters ntl = new NumbersToLetters(1);
     * }
     * </pre>
     * The cache contains:
     * <pre>
     * {@code
     * ["A"]
     * }
     * </pre>
     * <br />
     * <b>Example 2: </b> Create letters for numbers 0 to 3. <br />
     * <pre>
     * {@code
     * NumbersToLetters ntl = new NumbersToLetters(4);
     * }
     * </pre>
     * The cache contains:
     * <pre>
     * {@code
     * ["A","B","C","D"]
     * }
     * </pre>
     *
     * @param pInitialCacheSize minimum number of elements in the cache.
     * @throws IllegalArgumentException This exception is thrown if the initial
     * cache size is less than 1.
     */
    public NumbersToLetters(final int pInitialCacheSize) throws IllegalArgumentException {
        if (pInitialCacheSize < 1) {
            throw new IllegalArgumentException("The initial cache size must be at least 1!");
        }
        this.cache = new ArrayList<String>(pInitialCacheSize);
        this.counter = new ArrayList<Integer>();
        // The counter starts before the first letter.
        this.counter.add(-1);
        // Fills the cache with entries 0 to n-1, so new NumbersToLetters(4) holds A to D. The
        // first step turns [-1] into [0], which is "A".
        this.translateNumbersToLetters(pInitialCacheSize - 1);
    }

    /**
     * This is the method to translate numbers to letters. The numbers must be
     * greater than or equal to 0 (zero). The translation of the numbers applies
     * these rules:
     *
     * <br />
     * <b>Rule 1: </b> Letters are identified with numbers: <br />
     * <b>a) </b> The value of the number is the position of the letter in the
     * list of possible letters.<br />
     * <b>b) </b> The starting letter has the value 0.<br />
     * <br />
     * <b>Example 1: </b> <br />
     * Letter: "A" Number: 0<br />
     * Letter: "B" Number: 1<br />
     * Letter: "C" Number: 2<br />
     * ... <br />
     * Letter: "Z" Number 25<br />
     * <br />
     * <b>Rule 2: </b> Only numbers greater than or equal to 0 can be translated
     * to letters. Negative numbers can not be translated.<br />
     * <br />
     * <b>Rule 3: </b> All combinations of letters with one digit come first,
     * then all combinations with two digits, and so on. Every group of letters
     * is completely generated before the next group is addressed.<br />
     * <br />
     * <b>Example 2: </b><br />
     * Letter A = Number 0, Letter B = Number 1, ..., Letter Z = Number 25 
     * (26 one letter numbers)<br />
     * <br />
     * Number 26 = Letter AA       (676 two letter numbers)<br />
     * Number 27 = Letter AB<br />
     * ...<br />
     * Number 52 = Letter BA<br />
     * ...<br />
     * <br />
     * Number 702 = Letter AAA (three letter
     * numbers)<br />
     *
     * @param pNumber non-negative number to translate.
     * @return the letter or combination of letters representing the number for
     * translate.
     * @throws IllegalArgumentException If the parameter pNumber is not greater
     * than or equal to zero.
     */
    public String translateNumbersToLetters(final int pNumber) throws IllegalArgumentException {
        // There is no upper bound; a large number grows the cache up to that index.
        if (pNumber < LETTER_A) {
            throw new IllegalArgumentException("The least letter is letter A. You gave the parameter pNumber a value below the number representing the letter A.");
        }
        // Appends one entry per pass until index pNumber exists. Cached numbers return without
        // touching the counter. E.g. with A to Z cached, a request for 27 adds "AA" (26) and then
        // "AB".
        while (pNumber > this.cache.size() - 1) {
            // Counting always starts at the last, least significant digit.
            this.increaseCounter(this.counter.size() - 1);
            this.cache.add(this.translateCounter());
        }
        return this.cache.get(pNumber);
    }

    private String translateCounter() {
        StringBuilder sb = new StringBuilder("");
        for (int digit = 0; digit < this.counter.size(); digit++) {
            final int number = this.counter.get(digit);
            sb.append(MAP_NUMBERS_TO_LETTERS.get(number));
        }
        return sb.toString();
    }

    /**
     * Adds one to the digit at this position, with carry. Z becomes A and the carry moves left,
     * e.g. [0, 25] "AZ" (51) becomes [1, 0] "BA" (52). A carry past the first digit calls
     * flipCounter.
     */
    private void increaseCounter(final int digit) {
        if (digit < 0) {
            this.flipCounter();
        } else if (this.counter.get(digit) == LETTER_Z) {
            this.counter.set(digit, LETTER_A);
            this.increaseCounter(digit - 1);
        } else {
            Integer current = this.counter.get(digit);
            this.counter.set(digit, current + 1);
        }
    }

    /**
     * Resets all digits to the first letter and adds one more digit.
     */
    private void flipCounter() {
        for (int digit = 0; digit < this.counter.size(); digit++) {
            this.counter.set(digit, LETTER_A);
        }
        // After all Z the next combination is one letter longer: [25, 25] "ZZ" (701) becomes [0,
        // 0, 0] "AAA" (702 = 26 + 676).
        this.counter.add(LETTER_A);
    }

}
