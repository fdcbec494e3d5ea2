package de.obdavan.myflipflops.guiadd.i18n;

import java.util.Locale;

public class I18N {

    private I18N() {
    }

    /**
     * get locale
     * @param useEnglish: if true, language english will be forced, otherwise default locale is set
     * @return locale
     */
    public static Locale getLocale(boolean useEnglish) {
        System.out.print("Read language settings...");
        Locale loc;
        if (useEnglish) {
            // Builds a language-only locale, so the system's country is dropped as well as its
            // language.
            loc = new Locale(Locale.ENGLISH.getLanguage());
            System.out.println("\t'Use English' option was selected.");
            System.out.println("\tThus the language settings of your system are ignored for texts.");
        } else {
            loc = Locale.getDefault();
        }

        //output info

        System.out.println("The language used to display text is >" + loc.getLanguage() +
                "< for country >" + loc.getCountry() + "<.");
        return loc;
    }
}
