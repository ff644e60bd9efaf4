package frame2;

import java.text.DecimalFormatSymbols;
import java.util.HashMap;

/**
 * Texts by key, read from the default locale when asked for.
 */
class Table {

    public static String lookUp(String key) {
        HashMap<String, String> table = new HashMap<String, String>();
        table.put("decSep", String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator()));
        return table.get(key);
    }//lookUp

}//Table
