// Stand-in for LoadAdError (Google Mobile Ads) as the load callbacks see it: E is the code (3 = no fill).
package j4;

import app.adloading.LoadAdError;

public class l_2 extends LoadAdError {
    public final int E;

    public l_2(int code, String message) {
        super(code, message);
        E = code;
    }
}
