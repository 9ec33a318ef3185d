/*
 * Converts between the package's option types and the short strings that stand for them, using
 * static if/else chains that keep no state and need no call order. Methods that take a type
 * constant compare it by reference with == and return its string code. Methods that take a String
 * match the whole string with equals and return the constant. Locale, calendar, field,
 * list-template, date-time-format and direction codes each have a method in both directions, so an
 * entry added to one side must be added to the other for values to round-trip. Every chain ends in
 * an else branch that returns a fallback rather than throwing.
 */
package com.syterel.share;

/**
 * Package-private, so these conversions can be called only from classes in com.syterel.share.
 * Every method is static and reads no instance data, so callers need no Constants object.
 */
class Constants {
    long firstValue;
    long secondValue;
    
    /**
     * Maps a ViewScope constant to a mixed-case word, whereas most methods below return numeric
     * codes. For example, ViewScope.FILES_ONLY skips the first two tests and returns "FilesOnly".
     * A null argument or any unlisted constant ends in the else branch, so no case here throws.
     */
    static String getViewScope(ViewScope viewScope) {
        // == compares references without calling a method on the argument. A null viewScope
        // therefore fails each test quietly instead of raising NullPointerException, and the same
        // holds for every constant-to-string method in this class.
        if (viewScope == ViewScope.RECURSIVE) {
            return "Recursive";
        } else if (viewScope == ViewScope.RECURSIVE_ALL) {
            return "RecursiveAll";
        } else if (viewScope == ViewScope.FILES_ONLY) {
            return "FilesOnly";
        } else {
            // The fallback here is the word "none", not the "0" or "-1" used by other encoders.
            // Code that checks whether a scope was set must compare against this exact string, and
            // the result alone does not show whether the input was null or some other unlisted
            // constant.
            return "none";
        }
    }
    
    /**
     * Returns the decimal code string this class pairs with a Locale constant, walking the chain
     * from the top until a reference match. For example, Locale.ENGLISH_UNITED_STATES fails every
     * earlier comparison and returns "1033". getLocale below lists the same pairs in the same
     * order with the two sides swapped. A code changed here but not there makes
     * getLocale(getLocaleValue(x)) return a different locale or NONE.
     */
    static String getLocaleValue(Locale locale) {
        // Each constant is tested once, so branch order affects only speed and not the result.
        // AFRIKAANS is found after one comparison, while VIETNAMESE at the bottom is found only
        // after more than a hundred.
        if (locale == Locale.AFRIKAANS) {
            return "1078";
        } else if (locale == Locale.ALBANIAN) {
            return "1052";
        } else if (locale == Locale.ARABIC_ALGERIA) {
            return "5121";
        } else if (locale == Locale.ARABIC_BAHRAIN) {
            return "15361";
        } else if (locale == Locale.ARABIC_EGYPT) {
            return "3073";
        } else if (locale == Locale.ARABIC_IRAQ) {
            return "2049";
        } else if (locale == Locale.ARABIC_JORDAN) {
            return "11265";
        } else if (locale == Locale.ARABIC_LEBANON) {
            return "12289";
        } else if (locale == Locale.ARABIC_LIBYA) {
            return "4097";
        } else if (locale == Locale.ARABIC_MOROCCO) {
            return "6145";
        } else if (locale == Locale.ARABIC_OMAN) {
            return "8193";
        } else if (locale == Locale.ARABIC_QATAR) {
            return "16385";
        } else if (locale == Locale.ARABIC_SAUDI_ARABIA) {
            return "1025";
        } else if (locale == Locale.ARABIC_SYRIA) {
            return "10241";
        } else if (locale == Locale.ARABIC_TUNISIA) {
            return "7169";
        } else if (locale == Locale.ARABIC_UAE) {
            return "14337";
        } else if (locale == Locale.ARABIC_YEMEN) {
            return "9217";
        } else if (locale == Locale.ARMENIAN) {
            return "1067";
        } else if (locale == Locale.AZERI_CYRILLIC) {
            return "2092";
        } else if (locale == Locale.AZERI_LATIN) {
            return "1068";
        } else if (locale == Locale.BASQUE) {
            return "1069";
        } else if (locale == Locale.BELARUSIAN) {
            return "1059";
        } else if (locale == Locale.BULGARIAN) {
            return "1026";
        } else if (locale == Locale.CATALAN) {
            return "1027";
        } else if (locale == Locale.CHINESE_HONG_KONG) {
            return "3076";
        } else if (locale == Locale.CHINESE_MACAO) {
            return "5124";
        } else if (locale == Locale.CHINESE_CHINA) {
            return "2052";
        } else if (locale == Locale.CHINESE_SINGAPORE) {
            return "4100";
        } else if (locale == Locale.CHINESE_TAIWAN) {
            return "1028";
        } else if (locale == Locale.CROATIAN) {
            return "1050";
        } else if (locale == Locale.CZECH) {
            return "1029";
        } else if (locale == Locale.DANISH) {
            return "1030";
        } else if (locale == Locale.DIVEHI) {
            return "1125";
        } else if (locale == Locale.DUTCH_BELGIUM) {
            return "2067";
        } else if (locale == Locale.DUTCH_NETHERLANDS) {
            return "1043";
        } else if (locale == Locale.ENGLISH_AUSTRALIA) {
            return "3081";
        } else if (locale == Locale.ENGLISH_BELIZE) {
            return "10249";
        } else if (locale == Locale.ENGLISH_CANADA) {
            return "4105";
        } else if (locale == Locale.ENGLISH_CARIBBEAN) {
            return "9225";
        } else if (locale == Locale.ENGLISH_IRELAND) {
            return "6153";
        } else if (locale == Locale.ENGLISH_JAMAICA) {
            return "8201";
        } else if (locale == Locale.ENGLISH_NEW_ZEALAND) {
            return "5129";
        } else if (locale == Locale.ENGLISH_PHILIPPINES) {
            return "13321";
        } else if (locale == Locale.ENGLISH_SOUTH_AFRICA) {
            return "7177";
        } else if (locale == Locale.ENGLISH_TRINIDAD) {
            return "11273";
        } else if (locale == Locale.ENGLISH_UNITED_KINGDOM) {
            // Many codes in this table differ from a neighbour by a multiple of 1024, for example
            // 2057 - 1033 = 1024 for the two English entries here. A slip in one digit can
            // therefore select another listed locale instead of falling through to the fallback,
            // so edits to these literals need checking against getLocale.
            return "2057";
        } else if (locale == Locale.ENGLISH_UNITED_STATES) {
            return "1033";
        } else if (locale == Locale.ENGLISH_ZIMBABWE) {
            return "12297";
        } else if (locale == Locale.ESTONIAN) {
            return "1061";
        } else if (locale == Locale.FAEROESE) {
            return "1080";
        } else if (locale == Locale.FINNISH) {
            return "1035";
        } else if (locale == Locale.FRENCH_BELGIUM) {
            return "2060";
        } else if (locale == Locale.FRENCH_CANADA) {
            return "3084";
        } else if (locale == Locale.FRENCH_FRANCE) {
            return "1036";
        } else if (locale == Locale.FRENCH_LUXEMBOURG) {
            return "5132";
        } else if (locale == Locale.FRENCH_MONACO) {
            return "6156";
        } else if (locale == Locale.FRENCH_SWITZERLAND) {
            return "4108";
        } else if (locale == Locale.GALICIAN) {
            return "1110";
        } else if (locale == Locale.GEORGIAN) {
            return "1079";
        } else if (locale == Locale.GERMAN_AUSTRIA) {
            return "3079";
        } else if (locale == Locale.GERMAN_GERMANY) {
            return "1031";
        } else if (locale == Locale.GERMAN_LIECHTENSTEIN) {
            return "5127";
        } else if (locale == Locale.GERMAN_LUXEMBOURG) {
            return "4103";
        } else if (locale == Locale.GERMAN_SWITZERLAND) {
            return "2055";
        } else if (locale == Locale.GREEK) {
            return "1032";
        } else if (locale == Locale.GUJARTI) {
            return "1095";
        } else if (locale == Locale.HEBREW) {
            return "1037";
        } else if (locale == Locale.HINDI) {
            return "1081";
        } else if (locale == Locale.HUNGARIAN) {
            return "1038";
        } else if (locale == Locale.ICELANDIC) {
            return "1039";
        } else if (locale == Locale.INDONESIAN) {
            return "1057";
        } else if (locale == Locale.ITALIAN_ITALY) {
            return "1040";
        } else if (locale == Locale.ITALIAN_SWITZERLAND) {
            return "2064";
        } else if (locale == Locale.JAPANESE) {
            return "1041";
        } else if (locale == Locale.KANNADA) {
            return "1099";
        } else if (locale == Locale.KAZAKH) {
            return "1087";
        } else if (locale == Locale.KONKANI) {
            return "1111";
        } else if (locale == Locale.KOREAN) {
            return "1042";
        } else if (locale == Locale.KYRGYZ_CYRILLIC) {
            return "1088";
        } else if (locale == Locale.LATVIAN) {
            return "1062";
        } else if (locale == Locale.LITHUANIAN) {
            return "1063";
        } else if (locale == Locale.MACEDONIAN) {
            return "1071";
        } else if (locale == Locale.MALAY) {
            return "1086";
        } else if (locale == Locale.MALAY_BUNEI_DARUSSALAM) {
            return "2110";
        } else if (locale == Locale.MARATHI) {
            return "1102";
        } else if (locale == Locale.MONGOLIAN_CYRILLIC) {
            return "1104";
        } else if (locale == Locale.NORWEGIAN_BOKMAL) {
            return "1044";
        } else if (locale == Locale.NORWEGIAN_NYNORSK) {
            return "2068";
        } else if (locale == Locale.PERSIAN) {
            return "1065";
        } else if (locale == Locale.POLISH) {
            return "1045";
        } else if (locale == Locale.PORTUGUESE_BRAZIL) {
            return "1046";
        } else if (locale == Locale.PORTUGUESE_PORTUGAL) {
            return "2070";
        } else if (locale == Locale.PUNJABI) {
            return "1094";
        } else if (locale == Locale.ROMANIAN) {
            return "1048";
        } else if (locale == Locale.RUSSIAN) {
            return "1049";
        } else if (locale == Locale.SANSKRIT) {
            return "1103";
        } else if (locale == Locale.SERBIAN_CYRILLIC) {
            return "3098";
        } else if (locale == Locale.SERBIAN_LATIN) {
            return "2074";
        } else if (locale == Locale.SLOVAK) {
            return "1051";
        } else if (locale == Locale.SLOVENIAN) {
            return "1060";
        } else if (locale == Locale.SPANISH_ARGENTINA) {
            return "11274";
        } else if (locale == Locale.SPANISH_BOLIVIA) {
            return "16394";
        } else if (locale == Locale.SPANISH_CHILE) {
            return "13322";
        } else if (locale == Locale.SPANISH_COLOMBIA) {
            return "9226";
        } else if (locale == Locale.SPANISH_COSTA_RICA) {
            return "5130";
        } else if (locale == Locale.SPANISH_DOMINICAN_REPUBLIC) {
            return "7178";
        } else if (locale == Locale.SPANISH_ECUADOR) {
            return "12298";
        } else if (locale == Locale.SPANISH_EL_SALVADOR) {
            return "17418";
        } else if (locale == Locale.SPANISH_GUATEMALA) {
            return "4106";
        } else if (locale == Locale.SPANISH_HONDURAS) {
            return "18442";
        } else if (locale == Locale.SPANISH_MEXICO) {
            return "2058";
        } else if (locale == Locale.SPANISH_NICARAGUA) {
            return "19466";
        } else if (locale == Locale.SPANISH_PANAMA) {
            return "6154";
        } else if (locale == Locale.SPANISH_PARAGUAY) {
            return "15370";
        } else if (locale == Locale.SPANISH_PERU) {
            return "10250";
        } else if (locale == Locale.SPANISH_PUERTO_RICO) {
            return "20490";
        } else if (locale == Locale.SPANISH_SPAIN) {
            return "3082";
        } else if (locale == Locale.SPANISH_URUGUAY) {
            return "14346";
        } else if (locale == Locale.SPANISH_VENEZUELA) {
            return "8202";
        } else if (locale == Locale.SWAHILI) {
            return "1089";
        } else if (locale == Locale.SWEDISH) {
            return "1053";
        } else if (locale == Locale.SWEDISH_FINLAND) {
            return "2077";
        } else if (locale == Locale.SYRIAC) {
            return "1114";
        } else if (locale == Locale.TAMIL) {
            return "1097";
        } else if (locale == Locale.TATAR) {
            return "1092";
        } else if (locale == Locale.TELUGU) {
            return "1098";
        } else if (locale == Locale.THAI) {
            return "1054";
        } else if (locale == Locale.TURKISH) {
            return "1055";
        } else if (locale == Locale.UKRAINIAN) {
            return "1058";
        } else if (locale == Locale.URDU) {
            return "1056";
        } else if (locale == Locale.UZBEK_CYRILLIC) {
            return "2115";
        } else if (locale == Locale.UZBEK_LATIN) {
            return "1091";
        } else if (locale == Locale.VIETNAMESE) {
            return "1066";
        } else {
            return "0";
        }
    }
    
    /**
     * Does the reverse of getLocaleValue. equals compares the whole string with case and spacing
     * kept, so "1033" gives ENGLISH_UNITED_STATES but " 1033", "01033" and "1033.0" all reach the
     * fallback. The code is never parsed as a number, so it cannot overflow and no
     * NumberFormatException can occur. A null value throws NullPointerException at the first
     * equals call, unlike the encoder, which accepts null.
     */
    static Locale getLocale(String value) {
        // Each string literal in this chain appears once, so at most one branch can match.
        // Reordering the branches changes only how many comparisons a lookup takes, not which
        // Locale comes back.
        if (value.equals("1078")) {
            return Locale.AFRIKAANS;
        } else if (value.equals("1052")) {
            return Locale.ALBANIAN;
        } else if (value.equals("5121")) {
            return Locale.ARABIC_ALGERIA;
        } else if (value.equals("15361")) {
            return Locale.ARABIC_BAHRAIN;
        } else if (value.equals("3073")) {
            return Locale.ARABIC_EGYPT;
        } else if (value.equals("2049")) {
            return Locale.ARABIC_IRAQ;
        } else if (value.equals("11265")) {
            return Locale.ARABIC_JORDAN;
        } else if (value.equals("12289")) {
            return Locale.ARABIC_LEBANON;
        } else if (value.equals("4097")) {
            return Locale.ARABIC_LIBYA;
        } else if (value.equals("6145")) {
            return Locale.ARABIC_MOROCCO;
        } else if (value.equals("8193")) {
            return Locale.ARABIC_OMAN;
        } else if (value.equals("16385")) {
            return Locale.ARABIC_QATAR;
        } else if (value.equals("1025")) {
            return Locale.ARABIC_SAUDI_ARABIA;
        } else if (value.equals("10241")) {
            return Locale.ARABIC_SYRIA;
        } else if (value.equals("7169")) {
            return Locale.ARABIC_TUNISIA;
        } else if (value.equals("14337")) {
            return Locale.ARABIC_UAE;
        } else if (value.equals("9217")) {
            return Locale.ARABIC_YEMEN;
        } else if (value.equals("1067")) {
            return Locale.ARMENIAN;
        } else if (value.equals("2092")) {
            return Locale.AZERI_CYRILLIC;
        } else if (value.equals("1068")) {
            return Locale.AZERI_LATIN;
        } else if (value.equals("1069")) {
            return Locale.BASQUE;
        } else if (value.equals("1059")) {
            return Locale.BELARUSIAN;
        } else if (value.equals("1026")) {
            return Locale.BULGARIAN;
        } else if (value.equals("1027")) {
            return Locale.CATALAN;
        } else if (value.equals("3076")) {
            return Locale.CHINESE_HONG_KONG;
        } else if (value.equals("5124")) {
            return Locale.CHINESE_MACAO;
        } else if (value.equals("2052")) {
            return Locale.CHINESE_CHINA;
        } else if (value.equals("4100")) {
            return Locale.CHINESE_SINGAPORE;
        } else if (value.equals("1028")) {
            return Locale.CHINESE_TAIWAN;
        } else if (value.equals("1050")) {
            return Locale.CROATIAN;
        } else if (value.equals("1029")) {
            return Locale.CZECH;
        } else if (value.equals("1030")) {
            return Locale.DANISH;
        } else if (value.equals("1125")) {
            return Locale.DIVEHI;
        } else if (value.equals("2067")) {
            return Locale.DUTCH_BELGIUM;
        } else if (value.equals("1043")) {
            return Locale.DUTCH_NETHERLANDS;
        } else if (value.equals("3081")) {
            return Locale.ENGLISH_AUSTRALIA;
        } else if (value.equals("10249")) {
            return Locale.ENGLISH_BELIZE;
        } else if (value.equals("4105")) {
            return Locale.ENGLISH_CANADA;
        } else if (value.equals("9225")) {
            return Locale.ENGLISH_CARIBBEAN;
        } else if (value.equals("6153")) {
            return Locale.ENGLISH_IRELAND;
        } else if (value.equals("8201")) {
            return Locale.ENGLISH_JAMAICA;
        } else if (value.equals("5129")) {
            return Locale.ENGLISH_NEW_ZEALAND;
        } else if (value.equals("13321")) {
            return Locale.ENGLISH_PHILIPPINES;
        } else if (value.equals("7177")) {
            return Locale.ENGLISH_SOUTH_AFRICA;
        } else if (value.equals("11273")) {
            return Locale.ENGLISH_TRINIDAD;
        } else if (value.equals("2057")) {
            return Locale.ENGLISH_UNITED_KINGDOM;
        } else if (value.equals("1033")) {
            return Locale.ENGLISH_UNITED_STATES;
        } else if (value.equals("12297")) {
            return Locale.ENGLISH_ZIMBABWE;
        } else if (value.equals("1061")) {
            return Locale.ESTONIAN;
        } else if (value.equals("1080")) {
            return Locale.FAEROESE;
        } else if (value.equals("1035")) {
            return Locale.FINNISH;
        } else if (value.equals("2060")) {
            return Locale.FRENCH_BELGIUM;
        } else if (value.equals("3084")) {
            return Locale.FRENCH_CANADA;
        } else if (value.equals("1036")) {
            return Locale.FRENCH_FRANCE;
        } else if (value.equals("5132")) {
            return Locale.FRENCH_LUXEMBOURG;
        } else if (value.equals("6156")) {
            return Locale.FRENCH_MONACO;
        } else if (value.equals("4108")) {
            return Locale.FRENCH_SWITZERLAND;
        } else if (value.equals("1110")) {
            return Locale.GALICIAN;
        } else if (value.equals("1079")) {
            return Locale.GEORGIAN;
        } else if (value.equals("3079")) {
            return Locale.GERMAN_AUSTRIA;
        } else if (value.equals("1031")) {
            return Locale.GERMAN_GERMANY;
        } else if (value.equals("5127")) {
            return Locale.GERMAN_LIECHTENSTEIN;
        } else if (value.equals("4103")) {
            return Locale.GERMAN_LUXEMBOURG;
        } else if (value.equals("2055")) {
            return Locale.GERMAN_SWITZERLAND;
        } else if (value.equals("1032")) {
            return Locale.GREEK;
        } else if (value.equals("1095")) {
            return Locale.GUJARTI;
        } else if (value.equals("1037")) {
            return Locale.HEBREW;
        } else if (value.equals("1081")) {
            return Locale.HINDI;
        } else if (value.equals("1038")) {
            return Locale.HUNGARIAN;
        } else if (value.equals("1039")) {
            return Locale.ICELANDIC;
        } else if (value.equals("1057")) {
            return Locale.INDONESIAN;
        } else if (value.equals("1040")) {
            return Locale.ITALIAN_ITALY;
        } else if (value.equals("2064")) {
            return Locale.ITALIAN_SWITZERLAND;
        } else if (value.equals("1041")) {
            return Locale.JAPANESE;
        } else if (value.equals("1099")) {
            return Locale.KANNADA;
        } else if (value.equals("1087")) {
            return Locale.KAZAKH;
        } else if (value.equals("1111")) {
            return Locale.KONKANI;
        } else if (value.equals("1042")) {
            return Locale.KOREAN;
        } else if (value.equals("1088")) {
            return Locale.KYRGYZ_CYRILLIC;
        } else if (value.equals("1062")) {
            return Locale.LATVIAN;
        } else if (value.equals("1063")) {
            return Locale.LITHUANIAN;
        } else if (value.equals("1071")) {
            return Locale.MACEDONIAN;
        } else if (value.equals("1086")) {
            return Locale.MALAY;
        } else if (value.equals("2110")) {
            return Locale.MALAY_BUNEI_DARUSSALAM;
        } else if (value.equals("1102")) {
            return Locale.MARATHI;
        } else if (value.equals("1104")) {
            return Locale.MONGOLIAN_CYRILLIC;
        } else if (value.equals("1044")) {
            return Locale.NORWEGIAN_BOKMAL;
        } else if (value.equals("2068")) {
            return Locale.NORWEGIAN_NYNORSK;
        } else if (value.equals("1065")) {
            return Locale.PERSIAN;
        } else if (value.equals("1045")) {
            return Locale.POLISH;
        } else if (value.equals("1046")) {
            return Locale.PORTUGUESE_BRAZIL;
        } else if (value.equals("2070")) {
            return Locale.PORTUGUESE_PORTUGAL;
        } else if (value.equals("1094")) {
            return Locale.PUNJABI;
        } else if (value.equals("1048")) {
            return Locale.ROMANIAN;
        } else if (value.equals("1049")) {
            return Locale.RUSSIAN;
        } else if (value.equals("1103")) {
            return Locale.SANSKRIT;
        } else if (value.equals("3098")) {
            return Locale.SERBIAN_CYRILLIC;
        } else if (value.equals("2074")) {
            return Locale.SERBIAN_LATIN;
        } else if (value.equals("1051")) {
            return Locale.SLOVAK;
        } else if (value.equals("1060")) {
            return Locale.SLOVENIAN;
        } else if (value.equals("11274")) {
            return Locale.SPANISH_ARGENTINA;
        } else if (value.equals("16394")) {
            return Locale.SPANISH_BOLIVIA;
        } else if (value.equals("13322")) {
            return Locale.SPANISH_CHILE;
        } else if (value.equals("9226")) {
            return Locale.SPANISH_COLOMBIA;
        } else if (value.equals("5130")) {
            return Locale.SPANISH_COSTA_RICA;
        } else if (value.equals("7178")) {
            return Locale.SPANISH_DOMINICAN_REPUBLIC;
        } else if (value.equals("12298")) {
            return Locale.SPANISH_ECUADOR;
        } else if (value.equals("17418")) {
            return Locale.SPANISH_EL_SALVADOR;
        } else if (value.equals("4106")) {
            return Locale.SPANISH_GUATEMALA;
        } else if (value.equals("18442")) {
            return Locale.SPANISH_HONDURAS;
        } else if (value.equals("2058")) {
            return Locale.SPANISH_MEXICO;
        } else if (value.equals("19466")) {
            return Locale.SPANISH_NICARAGUA;
        } else if (value.equals("6154")) {
            return Locale.SPANISH_PANAMA;
        } else if (value.equals("15370")) {
            return Locale.SPANISH_PARAGUAY;
        } else if (value.equals("10250")) {
            return Locale.SPANISH_PERU;
        } else if (value.equals("20490")) {
            return Locale.SPANISH_PUERTO_RICO;
        } else if (value.equals("3082")) {
            return Locale.SPANISH_SPAIN;
        } else if (value.equals("14346")) {
            return Locale.SPANISH_URUGUAY;
        } else if (value.equals("8202")) {
            return Locale.SPANISH_VENEZUELA;
        } else if (value.equals("1089")) {
            return Locale.SWAHILI;
        } else if (value.equals("1053")) {
            return Locale.SWEDISH;
        } else if (value.equals("2077")) {
            return Locale.SWEDISH_FINLAND;
        } else if (value.equals("1114")) {
            return Locale.SYRIAC;
        } else if (value.equals("1097")) {
            return Locale.TAMIL;
        } else if (value.equals("1092")) {
            return Locale.TATAR;
        } else if (value.equals("1098")) {
            return Locale.TELUGU;
        } else if (value.equals("1054")) {
            return Locale.THAI;
        } else if (value.equals("1055")) {
            return Locale.TURKISH;
        } else if (value.equals("1058")) {
            return Locale.UKRAINIAN;
        } else if (value.equals("1056")) {
            return Locale.URDU;
        } else if (value.equals("2115")) {
            return Locale.UZBEK_CYRILLIC;
        } else if (value.equals("1091")) {
            return Locale.UZBEK_LATIN;
        } else if (value.equals("1066")) {
            return Locale.VIETNAMESE;
        } else {
            return Locale.NONE;
        }
    }
    
    /**
     * HYPERLINK gives "0" and IMAGE gives "1". Null and every other constant give "-1", a value
     * outside the two real codes. Because "0" is a real code in this method, a caller cannot read
     * "0" as "unset".
     */
    static String getUrlFieldDisplayFormat(UrlFieldDisplayFormat urlFieldDisplayFormat) {
        if (urlFieldDisplayFormat == UrlFieldDisplayFormat.HYPERLINK) {
            return "0";
        } else if (urlFieldDisplayFormat == UrlFieldDisplayFormat.IMAGE) {
            return "1";
        } else {
            return "-1";
        }
    }
    
    /**
     * Turns a change code from "1" to "18" into a ChangeType by exact string match. For example,
     * "13" passes twelve failed comparisons and returns MEMBER_ADD. "0", "19", a padded "05" or
     * any other string returns ChangeType.NONE, and a null value throws NullPointerException at
     * the first equals.
     */
    static ChangeType getChangeType(String value) {
        if (value.equals("1")) {
            return ChangeType.ADD;
        } else if (value.equals("2")) {
            return ChangeType.UPDATE;
        } else if (value.equals("3")) {
            return ChangeType.DELETE_OBJECT;
        } else if (value.equals("4")) {
            return ChangeType.RENAME;
        } else if (value.equals("5")) {
            return  ChangeType.MOVE_AWAY;
        } else if (value.equals("6")) {
            return ChangeType.MOVE_INTO;
        } else if (value.equals("7")) {
            return ChangeType.RESTORE;
        } else if (value.equals("8")) {
            return ChangeType.ROLE_ADD;
        } else if (value.equals("9")) {
            return ChangeType.ROLE_DELETE;
        } else if (value.equals("10")) {
            return ChangeType.ROLE_UPDATE;
        } else if (value.equals("11")) {
            return ChangeType.ASSIGNMENT_ADD;
        } else if (value.equals("12")) {
            return ChangeType.ASSIGNMENT_DELETE;
        } else if (value.equals("13")) {
            return ChangeType.MEMBER_ADD;
        } else if (value.equals("14")) {
            return ChangeType.MEMBER_DELETE;
        } else if (value.equals("15")) {
            return ChangeType.SYSTEM_UPDATE;
        } else if (value.equals("16")) {
            return ChangeType.NAVIGATION;
        } else if (value.equals("17")) {
            return ChangeType.SCOPE_ADD;
        } else if (value.equals("18")) {
            return ChangeType.SCOPE_DELETE;
        } else {
            return ChangeType.NONE;
        }
    }
    
    /**
     * DROPDOWN gives "0" and RADIO_BUTTONS gives "1". Anything else, null included, gives "-1".
     * This follows the same 0/1/-1 scheme as getUrlFieldDisplayFormat and
     * getFieldUserSelectionMode, so the three can be handled alike by callers.
     */
    static String getChoiceFormatType(ChoiceFormatType choiceFormatType) {
        if (choiceFormatType == ChoiceFormatType.DROPDOWN) {
            return "0";
        } else if(choiceFormatType == ChoiceFormatType.RADIO_BUTTONS) {
            return "1";
        } else {
            return "-1";
        }
    }
    
    /**
     * PEOPLE gives "0" and PEOPLE_AND_GROUPS gives "1". Null or any other constant gives "-1".
     * Here "0" is a real selection, whereas in getRelationshipDeleteBehaviorType "0" is the
     * fallback, so code that treats "0" as empty must know which method produced it.
     */
    static String getFieldUserSelectionMode(FieldUserSelectionMode fieldUserSelectionMode) {
        if (fieldUserSelectionMode == FieldUserSelectionMode.PEOPLE) {
            return "0";
        } else if (fieldUserSelectionMode == FieldUserSelectionMode.PEOPLE_AND_GROUPS) {
            return "1";
        } else {
            return "-1";
        }
    }
    
    /**
     * CASCADE gives "1" and RESTRICT gives "2". The else branch returns "0", a string neither
     * listed constant produces, so "0" always means the argument was null or some other constant.
     */
    static String getRelationshipDeleteBehaviorType(RelationshipDeleteBehaviorType relationshipDeleteBehaviorType) {       
        if (relationshipDeleteBehaviorType == RelationshipDeleteBehaviorType.CASCADE) {
            return "1";
        } else if (relationshipDeleteBehaviorType == RelationshipDeleteBehaviorType.RESTRICT) {
            return "2";
        } else {
            return "0";
        }
    }
    
    /**
     * DISABLED gives "1" and RELATIVE gives "2". The fallback is "0", returned for null and for
     * any constant not named in the two tests. The method name ends in Type while the parameter is
     * DateTimeFieldFriendlyFormat, so search for it by this name.
     */
    static String getDateTimeFieldFriendlyFormatType(DateTimeFieldFriendlyFormat dateTimeFieldFriendlyFormat) {
        if (dateTimeFieldFriendlyFormat == DateTimeFieldFriendlyFormat.DISABLED) {
            return "1";
        } else if (dateTimeFieldFriendlyFormat == DateTimeFieldFriendlyFormat.RELATIVE) {
            return "2";
        } else {
            return "0";
        }
    }
    
    /**
     * Overloaded with the String version below, and Java picks between them from the argument's
     * static type: a constant calls this encoder and a String calls the parser. DATE gives "0" and
     * DATE_TIME gives "1". A null literal matches both overloads equally, so
     * getDateTimeFieldFormatType(null) does not compile without a cast.
     */
    static String getDateTimeFieldFormatType(DateTimeFieldFormatType dateTimeFieldFormatType) {
        if (dateTimeFieldFormatType == DateTimeFieldFormatType.DATE) {
            return "0";
        } else if (dateTimeFieldFormatType == DateTimeFieldFormatType.DATE_TIME) {
            return "1";
        } else {
            // The fallback is the word "none". The parser below does not list "none" but still
            // returns DateTimeFieldFormatType.NONE for it through its own else branch, so NONE
            // comes back after a round trip.
            return "none";
        }
    }
    
    /**
     * Exact-match parser for the codes above: "0" gives DATE, "1" gives DATE_TIME, and every other
     * string gives NONE. Example: "1" fails the first test and matches the second. A null String
     * variable throws NullPointerException at value.equals.
     */
    static DateTimeFieldFormatType getDateTimeFieldFormatType(String value) {
        if (value.equals("0")) {
            return DateTimeFieldFormatType.DATE;
        } else if (value.equals("1")) {
            return DateTimeFieldFormatType.DATE_TIME;
        } else {
            return DateTimeFieldFormatType.NONE;
        }
    }
    
    /**
     * The keys are lower-case words compared with case kept, so "sum" returns SUM while "Sum" and
     * "SUM" return NONE. "plaintext" is the one key whose spelling differs from its constant,
     * PLAIN_TEXT, apart from case. Surrounding spaces are not trimmed, and a null value throws
     * NullPointerException at the first equals.
     */
    static FieldAggregation getFieldAggregation(String value) {
        if (value.equals("average")) {
            return FieldAggregation.AVERAGE;
        } else if (value.equals("count")) {
            return FieldAggregation.COUNT;
        } else if (value.equals("first")) {
            return FieldAggregation.FIRST;
        } else if (value.equals("last")) {
            return FieldAggregation.LAST;
        } else if (value.equals("max")) {
            return FieldAggregation.MAX;
        } else if (value.equals("merge")) {
            return FieldAggregation.MERGE;
        } else if (value.equals("min")) {
            return FieldAggregation.MIN;
        } else if (value.equals("plaintext")) {
            return FieldAggregation.PLAIN_TEXT;
        } else if (value.equals("sum")) {
            return FieldAggregation.SUM;
        } else {
            return FieldAggregation.NONE;
        }
    }
    
    /**
     * Parses a calendar code. The listed codes skip "2" and "13", so those two, like "0" or "17",
     * return CalendarType.NONE. Example: "10" fails eight comparisons ("1" and "3" to "9") and
     * matches on the ninth, returning ARABIC. getCalendarTypeStr lists the same fourteen pairs the
     * other way round, and the two must be edited together.
     */
    static CalendarType getCalendarType(String value) {
        if (value.equals("1")) {
            return CalendarType.GREGORIAN;
        } else if (value.equals("3")) {
            return CalendarType.JAPANESE_EMPEROR_ERA;
        } else if (value.equals("4")) {
            return CalendarType.TAIWAN_CALENDAR;
        } else if (value.equals("5")) {
            return CalendarType.KOREAN_TANGUN_ERA;
        } else if (value.equals("6")) {
            return CalendarType.HIJRI;
        } else if (value.equals("7")) {
            return CalendarType.THAI;
        } else if (value.equals("8")) {
            return CalendarType.HEBREW;
        } else if (value.equals("9")) {
            return CalendarType.MIDDLE_EAST_FRENCH;
        } else if (value.equals("10")) {
            return CalendarType.ARABIC;
        } else if (value.equals("11")) {
            return CalendarType.TRANSLITERATED_ENGLISH;
        } else if (value.equals("12")) {
            return CalendarType.TRANSLITERATED_FRENCH;
        } else if (value.equals("14")) {
            return CalendarType.KOREAN_AND_JAPANESE;
        } else if (value.equals("15")) {
            return CalendarType.CHINESE;
        } else if (value.equals("16")) {
            return CalendarType.SAKA_ERA;
        } else {
            return CalendarType.NONE;
        } 
    }
    
    /**
     * Encodes a CalendarType as the code that getCalendarType reads. Null and NONE reach the "0"
     * fallback, and getCalendarType("0") returns NONE, so NONE round-trips too. Example:
     * KOREAN_AND_JAPANESE gives "14", and getCalendarType("14") returns KOREAN_AND_JAPANESE.
     */
    static String getCalendarTypeStr(CalendarType calendarType) {
        if (calendarType == CalendarType.GREGORIAN) {
            return "1";
        } else if (calendarType == CalendarType.JAPANESE_EMPEROR_ERA) {
            return "3";
        } else if (calendarType == CalendarType.TAIWAN_CALENDAR) {
            return "4";
        } else if (calendarType == CalendarType.KOREAN_TANGUN_ERA) {
            return "5";
        } else if (calendarType == CalendarType.HIJRI) {
            return "6";
        } else if (calendarType == CalendarType.THAI) {
            return "7";
        } else if (calendarType == CalendarType.HEBREW) {
            return  "8";
        } else if (calendarType == CalendarType.MIDDLE_EAST_FRENCH) {
            return  "9";
        } else if (calendarType == CalendarType.ARABIC) {
            return "10";
        } else if (calendarType == CalendarType.TRANSLITERATED_ENGLISH) {
            return "11";
        } else if (calendarType == CalendarType.TRANSLITERATED_FRENCH) {
            return "12";
        } else if (calendarType == CalendarType.KOREAN_AND_JAPANESE) {
            return "14";
        } else if (calendarType == CalendarType.CHINESE) {
            return "15";
        } else if (calendarType == CalendarType.SAKA_ERA) {
            return "16";
        } else {
            return "0";
        } 
    }
   
    /**
     * Encodes FieldType as a code from "1" to "30", one per listed constant with no gaps.
     * getFieldType lists the same thirty pairs, so for each listed constant c,
     * getFieldType(getFieldTypeValue(c)) == c. Example: USER gives "20", and "20" parses back to
     * USER. These numeric codes differ from the type-name strings of getFieldTypeStr, which
     * describes the same types in another form.
     */
    static String getFieldTypeValue(FieldType fieldType) {
        if (fieldType == FieldType.INTEGER) {
            return "1";
        } else if (fieldType == FieldType.TEXT) {
            return "2";
        } else if (fieldType == FieldType.NOTE) {
            return "3";
        } else if (fieldType == FieldType.DATE_TIME) {
            return "4";
        } else if (fieldType == FieldType.COUNTER) {
            return "5";
        } else if (fieldType == FieldType.CHOICE) {
            return "6";
        } else if (fieldType == FieldType.LOOKUP) {
            return "7";
        } else if (fieldType == FieldType.BOOLEAN) {
            return "8";
        } else if (fieldType == FieldType.NUMBER) {
            return "9";
        } else if (fieldType == FieldType.CURRENCY) {
            return "10";
        } else if (fieldType == FieldType.URL) {
            return "11";
        } else if (fieldType == FieldType.COMPUTED) {
            return "12";
        } else if (fieldType == FieldType.THREADING) {
            return "13";
        } else if (fieldType == FieldType.GUID) {
            return "14";
        } else if (fieldType == FieldType.MULTI_CHOICE) {
            return "15";
        } else if (fieldType == FieldType.GRID_CHOICE) {
            return "16";
        } else if (fieldType == FieldType.CALCULATED) {
            return "17";
        } else if (fieldType == FieldType.FILE) {
            return "18";
        } else if (fieldType == FieldType.ATTACHMENTS) {
            return "19";
        } else if (fieldType == FieldType.USER) {
            return "20";
        } else if (fieldType == FieldType.RECURRENCE) {
            return "21";
        } else if (fieldType == FieldType.CROSS_PROJECT_LINK) {
            return "22";
        } else if (fieldType == FieldType.MOD_STAT) {
            return "23";
        } else if (fieldType == FieldType.ERROR) {
            return "24";
        } else if (fieldType == FieldType.CONTENT_TYPE_ID) {
            return "25";
        } else if (fieldType == FieldType.PAGE_SEPARATOR) {
            return "26";
        } else if (fieldType == FieldType.THREAD_INDEX) {
            return "27";
        } else if (fieldType == FieldType.WORKFLOW_STATUS) {
            return "28";
        } else if (fieldType == FieldType.ALL_DAY_EVENT) {
            return "29";
        } else if (fieldType == FieldType.WORKFLOW_EVENT_TYPE) {
            return "30";
        } else {
            // Null and every constant without a branch, NONE included, give "0". Since
            // getFieldType("0") returns NONE, any such constant comes back as NONE after a round
            // trip.
            return "0";
        }
    }
    
    /**
     * Matches whole strings "1" to "30". "0", "31", "+1", " 5" and every other string give
     * FieldType.NONE, and a null value throws NullPointerException at the first equals. Because
     * each literal is compared in full, "1" and "10" never collide, whatever the branch order.
     */
    static FieldType getFieldType(String value) {
        if (value.equals("1")) {
            return FieldType.INTEGER;
        } else if (value.equals("2")) {
            return FieldType.TEXT;
        } else if (value.equals("3")) {
            return FieldType.NOTE;
        } else if (value.equals("4")) {
            return FieldType.DATE_TIME;
        } else if (value.equals("5")) {
            return FieldType.COUNTER;
        } else if (value.equals("6")) {
            return FieldType.CHOICE;
        } else if (value.equals("7")) {
            return FieldType.LOOKUP;
        } else if (value.equals("8")) {
            return FieldType.BOOLEAN;
        } else if (value.equals("9")) {
            return FieldType.NUMBER;
        } else if (value.equals("10")) {
            return FieldType.CURRENCY;
        } else if (value.equals("11")) {
            return FieldType.URL;
        } else if (value.equals("12")) {
            return FieldType.COMPUTED;
        } else if (value.equals("13")) {
            return FieldType.THREADING;
        } else if (value.equals("14")) {
            return FieldType.GUID;
        } else if (value.equals("15")) {
            return FieldType.MULTI_CHOICE;
        } else if (value.equals("16")) {
            return FieldType.GRID_CHOICE;
        } else if (value.equals("17")) {
            return FieldType.CALCULATED;
        } else if (value.equals("18")) {
            return FieldType.FILE;
        } else if (value.equals("19")) {
            return FieldType.ATTACHMENTS;
        } else if (value.equals("20")) {
            return FieldType.USER;
        } else if (value.equals("21")) {
            return FieldType.RECURRENCE;
        } else if (value.equals("22")) {
            return FieldType.CROSS_PROJECT_LINK;
        } else if (value.equals("23")) {
            return FieldType.MOD_STAT;
        } else if (value.equals("24")) {
            return FieldType.ERROR;
        } else if (value.equals("25")) {
            return FieldType.CONTENT_TYPE_ID;
        } else if (value.equals("26")) {
            return FieldType.PAGE_SEPARATOR;
        } else if (value.equals("27")) {
            return FieldType.THREAD_INDEX;
        } else if (value.equals("28")) {
            return FieldType.WORKFLOW_STATUS;
        } else if (value.equals("29")) {
            return FieldType.ALL_DAY_EVENT;
        } else if (value.equals("30")) {
            return FieldType.WORKFLOW_EVENT_TYPE;
        } else {
            return FieldType.NONE;
        }
    }
    
    /**
     * Encodes a ListTemplateType as its numeric template code. The codes are not contiguous: "100"
     * to "125" run in steps of one, then come "130", "140", "150", "151", "160", "171" and "175",
     * and then groups from "200" up to "1230". A new entry's code cannot be worked out from its
     * neighbours and must be written in this method and in getListTemplateType.
     */
    static String getListTemplateTypeValue(ListTemplateType listTemplateType) {
        if (listTemplateType == ListTemplateType.GENERIC_LIST) {
            return "100";
        } else if (listTemplateType == ListTemplateType.DOCUMENT_LIBRARY) {
            return "101";
        } else if (listTemplateType == ListTemplateType.SURVEY) {
            return "102";
        } else if (listTemplateType == ListTemplateType.LINKS) {
            return "103";
        } else if (listTemplateType == ListTemplateType.ANNOUNCEMENTS) {
            return "104";
        } else if (listTemplateType == ListTemplateType.CONTACTS) {
            return "105";
        } else if (listTemplateType == ListTemplateType.EVENTS) {
            return "106";
        } else if (listTemplateType == ListTemplateType.TASKS) {
            return "107";
        } else if (listTemplateType == ListTemplateType.DISCUSSION_BOARD) {
            return "108";
        } else if (listTemplateType == ListTemplateType.PICTURE_LIBRARY) {
            return "109";
        } else if (listTemplateType == ListTemplateType.DATA_SOURCES) {
            return "110";
        } else if (listTemplateType == ListTemplateType.WEB_TEMPLATE_CATALOG) {
            return "111";
        } else if (listTemplateType == ListTemplateType.USER_INFORMATION) {
            return "112";
        } else if (listTemplateType == ListTemplateType.WEB_PART_CATALOG) {
            return "113";
        } else if (listTemplateType == ListTemplateType.LIST_TEMPLATE_CATALOG) {
            return "114";
        } else if (listTemplateType == ListTemplateType.XML_FORM) {
            return "115";
        } else if (listTemplateType == ListTemplateType.MASTER_PAGE_CATALOG) {
            return "116";
        } else if (listTemplateType == ListTemplateType.NO_CODE_WORKFLOWS) {
            return "117";
        } else if (listTemplateType == ListTemplateType.WORKFLOW_PROCESS) {
            return "118";
        } else if (listTemplateType == ListTemplateType.WEB_PAGE_LIBRARY) {
            return "119";
        } else if (listTemplateType == ListTemplateType.CUSTOM_GRID) {
            return "120";
        } else if (listTemplateType == ListTemplateType.SOLUTION_CATALOG) {
            return "121";
        } else if (listTemplateType == ListTemplateType.NO_CODE_PUBLIC) {
            return "122";
        } else if (listTemplateType == ListTemplateType.THEME_CATALOG) {
            return "123";
        } else if (listTemplateType == ListTemplateType.DESIGN_CATALOG) {
            return "124";
        } else if (listTemplateType == ListTemplateType.APP_DATA_CATALOG) {
            return "125";
        } else if (listTemplateType == ListTemplateType.DATA_CONNECTION_LIBRARY) {
            return "130";
        } else if (listTemplateType == ListTemplateType.WORKFLOW_HISTORY) {
            return "140";
        } else if (listTemplateType == ListTemplateType.GANTT_TASKS) {
            return "150";
        } else if (listTemplateType == ListTemplateType.HELP_LIBRARY) {
            return "151";
        } else if (listTemplateType == ListTemplateType.ACCESS_REQUEST) {
            return "160";
        } else if (listTemplateType == ListTemplateType.TASKS_WITH_TIMELINE_AND_HIERARCHY) {
            return "171";
        } else if (listTemplateType == ListTemplateType.MAINTENANCE_LOGS) {
            return "175";
        } else if (listTemplateType == ListTemplateType.MEETINGS) {
            return "200";
        } else if (listTemplateType == ListTemplateType.AGENDA) {
            return "201";
        } else if (listTemplateType == ListTemplateType.MEETING_USER) {
            return "202";
        } else if (listTemplateType == ListTemplateType.DECISION) {
            return "204";
        } else if (listTemplateType == ListTemplateType.MEETING_OBJECTIVE) {
            return "207";
        } else if (listTemplateType == ListTemplateType.TEXT_BOX) {
            return "210";
        } else if (listTemplateType == ListTemplateType.THINGS_TO_BRING) {
            return "211";
        } else if (listTemplateType == ListTemplateType.HOME_PAGE_LIBRARY) {
            return "212";
        } else if (listTemplateType == ListTemplateType.POSTS) {
            return "301";
        } else if (listTemplateType == ListTemplateType.COMMENTS) {
            return "302";
        } else if (listTemplateType == ListTemplateType.CATEGORIES) {
            return "303";
        } else if (listTemplateType == ListTemplateType.FACILITY) {
            return "402";
        } else if (listTemplateType == ListTemplateType.WHEREABOUTS) {
            return "403";
        } else if (listTemplateType == ListTemplateType.CALL_TRACK) {
            return "404";
        } else if (listTemplateType == ListTemplateType.CIRCULATION) {
            return "405";
        } else if (listTemplateType == ListTemplateType.TIMECARD) {
            return "420";
        } else if (listTemplateType == ListTemplateType.HOLIDAYS) {
            return "421";
        } else if (listTemplateType == ListTemplateType.IME_DICTIONARY) {
            return "499";
        } else if (listTemplateType == ListTemplateType.EXTERNAL_LIST) {
            return "600";
        } else if (listTemplateType == ListTemplateType.MY_SITE_DOCUMENT_LIBRARY) {
            return "700";
        } else if (listTemplateType == ListTemplateType.ISSUE_TRACKING) {
            return "1100";
        } else if (listTemplateType == ListTemplateType.ADMIN_TASKS) {
            return "1200";
        } else if (listTemplateType == ListTemplateType.HEALTH_RULES) {
            return "1220";
        } else if (listTemplateType == ListTemplateType.HEALTH_REPORTS) {
            return "1221";
        } else if (listTemplateType == ListTemplateType.DEVELOPER_SITE_DRAFT_APPS) {
            return "1230";
        } else {
            return "0";
        }
    }
    
    /**
     * Does the reverse of getListTemplateTypeValue with exact equals. Each code listed there
     * appears here with the same constant. Example: "1100" gives ISSUE_TRACKING, while "1101", or
     * "100 " with a trailing space, gives NO_LIST_TEMPLATE. A null value throws
     * NullPointerException at the first comparison.
     */
    static ListTemplateType getListTemplateType(String value) {       
        // Tested first, so a generic-list code costs one comparison, while "1230" at the bottom is
        // reached only after every other literal has failed.
        if (value.equals("100")) {
            return ListTemplateType.GENERIC_LIST;
        } else if (value.equals("101")) {
            return ListTemplateType.DOCUMENT_LIBRARY;
        } else if (value.equals("102")) {
            return ListTemplateType.SURVEY;
        } else if (value.equals("103")) {
            return ListTemplateType.LINKS;
        } else if (value.equals("104")) {
            return ListTemplateType.ANNOUNCEMENTS;
        } else if (value.equals("105")) {
            return ListTemplateType.CONTACTS;
        } else if (value.equals("106")) {
            return ListTemplateType.EVENTS;
        } else if (value.equals("107")) {
            return ListTemplateType.TASKS;
        } else if (value.equals("108")) {
            return ListTemplateType.DISCUSSION_BOARD;
        } else if (value.equals("109")) {
            return ListTemplateType.PICTURE_LIBRARY;
        } else if (value.equals("110")) {
            return ListTemplateType.DATA_SOURCES;
        } else if (value.equals("111")) {
            return ListTemplateType.WEB_TEMPLATE_CATALOG;
        } else if (value.equals("112")) {
            return ListTemplateType.USER_INFORMATION;
        } else if (value.equals("113")) {
            return ListTemplateType.WEB_PART_CATALOG;
        } else if (value.equals("114")) {
            return ListTemplateType.LIST_TEMPLATE_CATALOG;
        } else if (value.equals("115")) {
            return ListTemplateType.XML_FORM;
        } else if (value.equals("116")) {
            return ListTemplateType.MASTER_PAGE_CATALOG;
        } else if (value.equals("117")) {
            return ListTemplateType.NO_CODE_WORKFLOWS;
        } else if (value.equals("118")) {
            return ListTemplateType.WORKFLOW_PROCESS;
        } else if (value.equals("119")) {
            return ListTemplateType.WEB_PAGE_LIBRARY;
        } else if (value.equals("120")) {
            return ListTemplateType.CUSTOM_GRID;
        } else if (value.equals("121")) {
            return ListTemplateType.SOLUTION_CATALOG;
        } else if (value.equals("122")) {
            return ListTemplateType.NO_CODE_PUBLIC;
        } else if (value.equals("123")) {
            return ListTemplateType.THEME_CATALOG;
        } else if (value.equals("124")) {
            return ListTemplateType.DESIGN_CATALOG;
        } else if (value.equals("125")) {
            return ListTemplateType.APP_DATA_CATALOG;
        } else if (value.equals("130")) {
            return ListTemplateType.DATA_CONNECTION_LIBRARY;
        } else if (value.equals("140")) {
            return ListTemplateType.WORKFLOW_HISTORY;
        } else if (value.equals("150")) {
            return ListTemplateType.GANTT_TASKS;
        } else if (value.equals("151")) {
            return ListTemplateType.HELP_LIBRARY;
        } else if (value.equals("160")) {
            return ListTemplateType.ACCESS_REQUEST;
        } else if (value.equals("171")) {
            return ListTemplateType.TASKS_WITH_TIMELINE_AND_HIERARCHY;
        } else if (value.equals("175")) {
            return ListTemplateType.MAINTENANCE_LOGS;
        } else if (value.equals("200")) {
            return ListTemplateType.MEETINGS;
        } else if (value.equals("201")) {
            return ListTemplateType.AGENDA;
        } else if (value.equals("202")) {
            return ListTemplateType.MEETING_USER;
        } else if (value.equals("204")) {
            return ListTemplateType.DECISION;
        } else if (value.equals("207")) {
            return ListTemplateType.MEETING_OBJECTIVE;
        } else if (value.equals("210")) {
            return ListTemplateType.TEXT_BOX;
        } else if (value.equals("211")) {
            return ListTemplateType.THINGS_TO_BRING;
        } else if (value.equals("212")) {
            return ListTemplateType.HOME_PAGE_LIBRARY;
        } else if (value.equals("301")) {
            return ListTemplateType.POSTS;
        } else if (value.equals("302")) {
            return ListTemplateType.COMMENTS;
        } else if (value.equals("303")) {
            return ListTemplateType.CATEGORIES;
        } else if (value.equals("402")) {
            return ListTemplateType.FACILITY;
        } else if (value.equals("403")) {
            return ListTemplateType.WHEREABOUTS;
        } else if (value.equals("404")) {
            return ListTemplateType.CALL_TRACK;
        } else if (value.equals("405")) {
            return ListTemplateType.CIRCULATION;
        } else if (value.equals("420")) {
            return ListTemplateType.TIMECARD;
        } else if (value.equals("421")) {
            return ListTemplateType.HOLIDAYS;
        } else if (value.equals("499")) {
            return ListTemplateType.IME_DICTIONARY;
        } else if (value.equals("600")) {
            return ListTemplateType.EXTERNAL_LIST;
        } else if (value.equals("700")) {
            return ListTemplateType.MY_SITE_DOCUMENT_LIBRARY;
        } else if (value.equals("1100")) {
            return ListTemplateType.ISSUE_TRACKING;
        } else if (value.equals("1200")) {
            return ListTemplateType.ADMIN_TASKS;
        } else if (value.equals("1220")) {
            return ListTemplateType.HEALTH_RULES;
        } else if (value.equals("1221")) {
            return ListTemplateType.HEALTH_REPORTS;
        } else if (value.equals("1230")) {
            return ListTemplateType.DEVELOPER_SITE_DRAFT_APPS;
        } else {
            return ListTemplateType.NO_LIST_TEMPLATE;
        }
    }
    
    /**
     * Parses "ltr" and "rtl" in lower case only. "LTR", "none" and any other string return
     * Direction.NONE, and a null value throws NullPointerException. Here the name ending in Value
     * belongs to the parser, whereas getLocaleValue and getFieldTypeValue are encoders, so check
     * the parameter type when choosing between this method and getDirection.
     */
    static Direction getDirectionValue(String value) {

        if (value.equals("ltr")) {
            return Direction.LEFT_TO_RIGHT;
        } else if (value.equals("rtl")) {
            return Direction.RIGHT_TO_LEFT;
        } else {
            return Direction.NONE;
        }
    }
    
    /**
     * Encodes LEFT_TO_RIGHT as "ltr" and RIGHT_TO_LEFT as "rtl". Null and any other constant give
     * "none", and getDirectionValue("none") returns NONE through its fallback. LEFT_TO_RIGHT,
     * RIGHT_TO_LEFT and NONE therefore each survive a round trip.
     */
    static String getDirection(Direction direction) {

        if (direction == Direction.LEFT_TO_RIGHT) {
            return "ltr";
        } else if (direction == Direction.RIGHT_TO_LEFT) {
            return "rtl";
        } else {
            return "none";
        }
    }
    
    /**
     * Parses a base-type code. "0", "1", "3" and "4" name specific types, and the final else
     * returns ISSUE rather than a NONE value for every other string. So "2", "5", "-1" and "abc"
     * all come back as ISSUE. A null value throws NullPointerException at the first equals.
     */
    static ListBaseType getListBaseType(String value) { 
        
        // The codes jump from "1" to "3". "2" has no branch of its own and reaches the ISSUE
        // fallback like any other unlisted string.
        if (value.equals("0")) {
            return ListBaseType.GENERIC_LIST;
        } else if (value.equals("1")) {
            return ListBaseType.DOCUMENT_LIBRARY;
        } else if (value.equals("3")) {
            return ListBaseType.DISCUSSION_BOARD;
        } else if (value.equals("4")) {
            return ListBaseType.SURVEY;
        } else {
            return ListBaseType.ISSUE;
        }
    }
    
    /**
     * Matches the whole strings "1", "2", "4", "8" and "15". No arithmetic is done on the value,
     * so "3" or "12" returns NONE even though 3 = 1 + 2. A null value throws NullPointerException
     * at the first equals.
     */
    static PrincipalType getPrincipalType(String value) {
        if (value.equals("1")) {
            return PrincipalType.USER;
        } else if (value.equals("2")) {
            return PrincipalType.DISTRIBUTION_LIST;
        } else if (value.equals("4")) {
            return PrincipalType.SECURITY_GROUP;
        } else if (value.equals("8")) {
            return PrincipalType.SHARE_POINT_GROUP;
        } else if (value.equals("15")) {
            // Only the exact string "15" yields ALL. "015" or "15 " reach the NONE fallback
            // because equals compares the full text.
            return PrincipalType.ALL;
        } else {
            return PrincipalType.NONE;
        }
    }
    
    /**
     * Returns a type-name string for a FieldType. Fourteen constants have their own name and the
     * rest share the generic "SP.Field". Example: INTEGER, BOOLEAN and COUNTER have no branch and
     * all return "SP.Field", as does null. No method here parses these names back into a
     * FieldType.
     */
    static String getFieldTypeStr(FieldType fieldType) {
        
        // The branches are sorted by the returned name, not by the numeric codes of
        // getFieldTypeValue. Each constant is tested once, so this order does not affect the
        // result.
        if (fieldType == FieldType.CALCULATED) {
            return "SP.FieldCalculated";
        } else if (fieldType == FieldType.CHOICE) {
            return "SP.FieldChoice";
        } else if (fieldType == FieldType.COMPUTED) {
            return "SP.FieldComputed";
        } else if (fieldType == FieldType.CURRENCY) {
            return "SP.FieldCurrency";
        } else if (fieldType == FieldType.DATE_TIME) {
            return "SP.FieldDateTime";
        } else if (fieldType == FieldType.GUID) {
            return "SP.FieldGuid";
        } else if (fieldType == FieldType.LOOKUP) {
            return "SP.FieldLookup";
        } else if (fieldType == FieldType.MULTI_CHOICE) {
            return "SP.FieldMultiChoice";
        } else if (fieldType == FieldType.NOTE) {
            // NOTE and GRID_CHOICE are the two branches whose returned name does not echo the
            // constant (MultiLineText and RatingScale). Building these strings from constant names
            // would get both of them wrong.
            return "SP.FieldMultiLineText";
        } else if (fieldType == FieldType.NUMBER) {
            return "SP.FieldNumber";
        } else if (fieldType == FieldType.GRID_CHOICE) {
            return "SP.FieldRatingScale";
        } else if (fieldType == FieldType.TEXT) {
            return "SP.FieldText";
        } else if (fieldType == FieldType.URL) {
            return "SP.FieldUrl";
        } else if (fieldType == FieldType.USER) {
            return "SP.FieldUser";
        } else {
            // Every FieldType without its own branch, and null, gets this generic name, so an
            // unsupported type still yields a usable string instead of an exception.
            return "SP.Field";
        }
    }
}
