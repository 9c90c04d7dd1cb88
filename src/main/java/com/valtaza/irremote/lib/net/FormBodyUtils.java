package com.valtaza.irremote.lib.net;

import okhttp3.FormBody;

/**
 * Helper for form-encoded request bodies.
 */
public final class FormBodyUtils {

    /**
     * Create a FormBody builder holding one field.
     */
    public static FormBody.Builder createFormBuilder(String name, String value){
        // The builder is returned so callers can add more fields before building.
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add(name, value);
        return formBuilder;
    }
}
