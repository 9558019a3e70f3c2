/*
 * The "fullsangam" bet screen, whose failures go to ResponseHandler 15 instead of Screen's
 * default.
 */
package com.kabirmasterofficial.android;

public class fullsangam extends betting {
    {
        errorKind = 15;
    }
}
