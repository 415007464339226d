package bean;

import java.io.Serializable;

/**
 * The user's quote levels per market (US, HK, CN); a market without a card is null.
 */
public class Level implements Serializable {
    public QtCardBean US;
    public QtCardBean HK;
    public QtCardBean CN;

    public QtCardBean getUS() {
        return US;
    }

    public QtCardBean getHK() {
        return HK;
    }

    public QtCardBean getCN() {
        return CN;
    }
}
