/*
 * Supplies the library's message texts. The static block loads a bundle named after this class, so
 * getContents provides the key-to-pattern table. If loading throws, an error is printed and a
 * fallback bundle answers every key with that key in angle brackets. The two text helpers read
 * from whichever bundle was kept, and the second also formats the text with arguments.
 */
package com.miremex.libraries.modules.markup_descriptors;

import com.miremex.engine.MireMexInternalAPI;

import java.util.Enumeration;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

@MireMexInternalAPI
public class MarkupDescriptorsResourceBundle extends ListResourceBundle {

    private static final ResourceBundle resourceBundle;

    private Object[][] entries = new Object[][] {
            {Messages.Key.PARAMETER_CAN_NOT_BE_NEGATIVE.key(), "Parameter %s can not be negative."},
    };

    static {
        ResourceBundle rb;
        try {
            rb = ResourceBundle.getBundle(MarkupDescriptorsResourceBundle.class.getCanonicalName());
        } catch (Exception e) {
            System.err.println(String.format("Error! Couldn't load resources of Material handling library: %s: %s",
                    e.getClass().getName(), e.getMessage()));
            // With the fallback, key "0" reads as "<0>", which has no format specifiers, so any
            // arguments passed to text(key, args) are ignored.
            rb = new ResourceBundle() {
                @Override
                public Enumeration<String> getKeys() {
                    return null;
                }

                @Override
                protected Object handleGetObject(String s) {
                    return "<" + s + ">";
                }

                @Override
                public String toString() {
                    return "NONEXISTENT_BUNDLE";
                }
            };
        }
        resourceBundle = rb;
    }

    static String text(String key) {
        return resourceBundle.getString(key);
    }

    /**
     * For example, the pattern "Parameter %s can not be negative." with the argument "speed"
     * yields "Parameter speed can not be negative."
     */
    static String text(String key, Object... args) {
        return String.format(text(key), args);
    }

    @Override
    protected Object[][] getContents() {
        return entries;
    }

}
