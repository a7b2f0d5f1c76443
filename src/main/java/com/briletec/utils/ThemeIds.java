package com.briletec.utils;

/**
 * Id for store references in view's tags
 */
public final class ThemeIds {
    /**
     * View.setTag(int, Object) requires an application resource id as the key.
     */
    public static final int themeId = 2131821333;
}
