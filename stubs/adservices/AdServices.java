// Stand-in for the ads SDK's shared services holder: only the utilities.
package adservices;

import adsupport.AdUtils;

public class AdServices {
    public static final AdServices instance = new AdServices();
    public final AdUtils utils = new AdUtils();
}
