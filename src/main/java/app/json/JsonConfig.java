/*
 * Mutable holder of fastjson settings: charset, serialize and parse configs, features, filters,
 * date format and leniency. Getters return the stored objects as they are. Each array setter
 * replaces the whole array. setCustomSerializers is the only setter that does more than store a
 * value: it registers each filter on the current serialize config.
 */
package app.json;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.ParseProcess;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.util.IOUtils;

import java.nio.charset.Charset;
import java.util.Map;

public class JsonConfig {
    private Charset charset=IOUtils.UTF8;
    /**
     * Defaults to the shared global instance, so filters added through setCustomSerializers reach
     * every user of that global config.
     */
    private SerializeConfig serializeConfig= SerializeConfig.getGlobalInstance();
    private ParserConfig  parserConfig= ParserConfig.getGlobalInstance();
    private ParseProcess   deserializerFilter;
    /**
     * BrowserSecure is the only default feature; calling setSerializeFeatures with no arguments
     * replaces it with an empty array.
     */
    private SerializerFeature[]  serializeFeatures={SerializerFeature.BrowserSecure};
    private SerializeFilter[]  serializeFilters=new SerializeFilter[0];
    private Feature[]   parseFeatures=new Feature[0];
    private String  dateFormat;
    private boolean lenient=true;
    private Map<Class<?>, SerializeFilter> customSerializers;


    public Charset getCharset() {
        return charset;
    }

    public Map<Class<?>, SerializeFilter> getCustomSerializers() {
        return customSerializers;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public Feature[] getParseFeatures() {
        return parseFeatures;
    }

    public ParseProcess getDeserializerFilter() {
        return deserializerFilter;
    }

    public ParserConfig getParserConfig() {
        return parserConfig;
    }

    public SerializeConfig getSerializeConfig() {
        return serializeConfig;
    }

    public SerializeFilter[] getSerializeFilters() {
        return serializeFilters;
    }

    public SerializerFeature[] getSerializeFeatures() {
        return serializeFeatures;
    }

    public boolean isLenient() {
        return lenient;
    }

    public void setCharset(Charset charset) {
        this.charset = charset;
    }

    /**
     * Filters go into whichever serialize config is held at call time, so call setSerializeConfig
     * first if a private config is wanted. A null map is ignored and keeps the previous map. A
     * class that is already mapped gets a second filter added; the old one is not replaced.
     */
    public void setCustomSerializers(Map<Class<?>, SerializeFilter> customSerializers) {
        if (customSerializers == null) return;
        for (Map.Entry<Class<?>, SerializeFilter> e : customSerializers.entrySet()) {
            serializeConfig.addFilter(e.getKey(), e.getValue());
        }
        this.customSerializers=customSerializers;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setParseFeatures(Feature... parseFeatures) {
        this.parseFeatures = parseFeatures;
    }

    public void setDeserializerFilter(ParseProcess deserializerFilter) {
        this.deserializerFilter = deserializerFilter;
    }

    public void setParserConfig(ParserConfig parserConfig) {
        this.parserConfig = parserConfig;
    }

    public void setSerializeConfig(SerializeConfig serializeConfig) {
        this.serializeConfig = serializeConfig;
    }

    /**
     * Varargs replace the previous array entirely, and with no arguments it becomes empty. The
     * same holds for the other array setters.
     */
    public void setSerializeFilters(SerializeFilter... serializeFilters) {
        this.serializeFilters = serializeFilters;
    }

    public void setSerializeFeatures(SerializerFeature... serializeFeatures) {
        this.serializeFeatures = serializeFeatures;
    }

    public void setLenient(boolean lenient) {
        this.lenient = lenient;
    }
}
