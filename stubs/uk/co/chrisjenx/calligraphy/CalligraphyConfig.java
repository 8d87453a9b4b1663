// Stand-in for Calligraphy's CalligraphyConfig: the default font and the attribute naming a view's own font.
package uk.co.chrisjenx.calligraphy;

public class CalligraphyConfig {

    static CalligraphyConfig config;

    final String fontPath;
    final int fontAttrId;

    CalligraphyConfig(Builder builder) {
        fontPath = builder.fontPath;
        fontAttrId = builder.fontAttrId;
    }

    /** Makes config the one CalligraphyContextWrapper applies. */
    public static void initDefault(CalligraphyConfig config) {
        CalligraphyConfig.config = config;
    }

    public static class Builder {
        String fontPath;
        /**
         * Stays 0 unless set in this stub, so views cannot name a font of their own, unlike
         * Calligraphy, whose builder defaults to its own fontPath attribute.
         */
        int fontAttrId;

        /** Asset path of the font given to every TextView without a font of its own. */
        public Builder setDefaultFontPath(String path) {
            fontPath = path;
            return this;
        }

        /** Attribute in which a view's layout names an asset font of its own. */
        public Builder setFontAttrId(int attrId) {
            fontAttrId = attrId;
            return this;
        }

        public CalligraphyConfig build() {
            return new CalligraphyConfig(this);
        }
    }
}
