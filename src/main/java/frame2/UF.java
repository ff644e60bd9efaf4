package frame2;

/**
 * Utility Funktionen fuer Formatierungs-Zwecke.
 */
class UF {
    /**
     * Formats val with decs digits after the separator. Zero always yields "0", with no decimals.
     */
    public static String format(double val, int decs) {

        String result = "";
        if (val == 0) {
            //gleich 0
            result = "0";
            return result;
        }

        if (decs == 0) {
            //kein Dezimalpunkt
            result = String.valueOf(Math.round(val));
        } else {

            double h = Math.pow(10, decs);
            // The cast truncates toward zero, so z1 keeps the sign and z2 is the unsigned fraction
            // scaled by 10^decs.
            int z1 = (int) val;
            int z2 = (int) Math.round(Math.abs(val - z1) * h);

            //wg. Rundungsfehler kann z2 = h sein
            //dann muesste der ganzzahlige Teil z1 erhoeht werden!
            if (z2 >= h) {//es fehlen Vorkommastellen bei z1
                // Example: 2.996 with decs 2 gives z2 = 100, so z2 becomes 0 and z1 becomes 3, and
                // the result is 3 and 00 joined by the separator.
                z2 = 0;
                if (val < 0) {
                    z1 -= 1;
                } else {
                    z1 += 1;
                }
            }

            //altes z1 konnte 0 sein und val<0, dann fehlt "-"-Zeichen
            String s1 = String.valueOf(z1);

            // Example: -0.25 with decs 1 gives z1 = 0, which has no sign, so "-0" is written
            // before the "3".
            if ((z1 == 0) && (val < 0)) {
                s1 = "-" + s1;
            }
            String s2 = String.valueOf(z2);

            //s2 soll decs Stellen lang sein
            //abhaengig von der Konvertierung von z2 kann s2 weniger Stellen haben
            //es fehlen dann die fuehrenden 0
            if (s2.length() < decs) {
                // Example: 1.05 with decs 2 gives z2 = 5, padded to "05".
                s2 = zeros(decs - s2.length()) + s2;
            }
            result = s1 + Table.lookUp("decSep") + s2;
        }
        return result;
    }//format

    public static String sformat(double val, int decs) {

        String result = format(val, decs);
        // Zero also gets a "+", giving "+0". Negative values keep the "-" from format.
        if (val >= 0) {
            result = "+" + result;
        }
        return result;
    }//sformat

    // al: 0 = zentriert, 1 = links, 2 = rechts
    public static String fformat(double z, int decs, int laenge, int al) {
        String res = format(z, decs);
        int len = res.length();
        int dif1, dif2;
        // Output longer than laenge is returned unchanged, never cut.
        if (len < laenge) {
            switch (al) {
                case 0:
                    // The odd extra space goes on the right: length 3 in width 8 gives 2 spaces
                    // before and 3 after.
                    dif1 = (laenge - len) / 2;
                    dif2 = laenge - len - dif1;
                    res = spaces(dif1) + res + spaces(dif2);
                    break;
                case 1:
                    res = res + spaces(laenge - len);
                    break;
                case 2:
                    res = spaces(laenge - len) + res;
                    break;
                // Any other al value pads on the right, as for 1.
                default:
                    res = res + spaces(laenge - len);
            }
        }//if (len < laenge)
        return res;
    }//fformat

    /**
     * ergaenzt 0-Zeichen
     */
    private static String zeros(int c) {
        // A c of zero or less gives the empty string.
        String r = "";
        for (int i = 1; i <= c; i++) {
            r = r + "0";
        }
        return r;
    }//zeros

    private static String spaces(int c) {
        String r = "";
        for (int i = 1; i <= c; i++) {
            r = r + " ";
        }
        return r;
    }//spaces

}//UF
