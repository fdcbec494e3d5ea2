package de.obdavan.myflipflops.calc;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helper class to compare two generic values. 
 */
public final class Compare {

    private Compare() {
    }

    /**
     * The method returns a list with all elements that occur more than once in the input list.
     * The elements are identified by their equals() functions.
     * 
     * @param <T> Data type of the objects in the list.
     * @param objects <T> the list of objects.
     * @return List of all objects that occur more than once in the input list.
     */
    public static <T> List<T> getObjectsNotUnique(final List<T> objects) {
        // Keeps the order of first occurrence and lists each duplicate once, e.g. [b, a, b, a, b]
        // gives [b, a].
        final List<T> notUnique = new ArrayList<T>();
        // Lists with fewer than two elements skip the loop and give an empty result.
        for (int outer = 0; outer < objects.size() - 1; outer++) {
            final T outerObj = objects.get(outer);
            for (int inner = outer + 1; inner < objects.size(); inner++) {
                final T innerObj = objects.get(inner);
                // A null element before the last position throws NullPointerException here.
                if (outerObj.equals(innerObj)) {
                    if (!notUnique.contains(outerObj)) {
                        notUnique.add(outerObj);
                    }
                }
            }
        }
        return notUnique;
    }

}
