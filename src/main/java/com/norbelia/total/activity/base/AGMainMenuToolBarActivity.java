/*
 * Extends BaseToolBarActivity, adding only a constant tag string.
 */
package com.norbelia.total.activity.base;

public class AGMainMenuToolBarActivity extends BaseToolBarActivity{
    /**
     * An instance field, not static, whose text differs from the class name.
     */
    public final String tag = "AGMainActivity";
}
