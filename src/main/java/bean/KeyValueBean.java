package bean;

/**
 * A key/value cell of the quote detail grid. id names the cell for live updates (0: static);
 * value is the text, or values the text and its unit; gain's sign picks the up/down colour.
 */
public class KeyValueBean {
    private int id;
    private String key;
    private String value;
    private String[] values;
    private double gain;

    public KeyValueBean(int id, String key, String value) {
        this(id, key, value, 0.0);
    }

    public KeyValueBean(int id, String key, String value, double gain) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.gain = gain;
    }

    public KeyValueBean(int id, String key, String[] values) {
        this(id, key, values, 0.0);
    }

    public KeyValueBean(int id, String key, String[] values, double gain) {
        this.id = id;
        this.key = key;
        this.values = values;
        this.gain = gain;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values;
    }

    public double getGain() {
        return gain;
    }

    public void setGain(double gain) {
        this.gain = gain;
    }
}
