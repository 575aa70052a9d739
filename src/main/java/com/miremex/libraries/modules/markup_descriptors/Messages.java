/*
 * Gives each message enum constant a string key from a shared counter, and lets a message fetch
 * its text, plain or formatted, through the library's resource bundle.
 */
package com.miremex.libraries.modules.markup_descriptors;

import com.miremex.engine.MireMexInternalAPI;

@MireMexInternalAPI
final class Messages {

    static private int messageCounter = 0;

    /**
     * Post-increment makes the first key "0" and the next "1", so keys follow the declaration
     * order of the constants; reordering constants changes which bundle entry each one reads.
     */
    static String nextKey() {
        return String.valueOf(messageCounter ++);
    }

    @MireMexInternalAPI
    interface Message {
        String key();

        default String text() {
            return MarkupDescriptorsResourceBundle.text(key());
        }

        default String text(Object... args) {
            return MarkupDescriptorsResourceBundle.text(key(), args);
        }
    }

    enum Key implements Message {
        PARAMETER_CAN_NOT_BE_NEGATIVE(nextKey()),
        ;

        private final String key;

        Key(String key) {
            this.key = key;
        }

        @Override
        public String key() {
            return key;
        }
    }

}
