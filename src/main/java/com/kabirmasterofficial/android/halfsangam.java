/*
 * The "halfsangam" bet screen, whose failures go to ResponseHandler 16 instead of Screen's
 * default.
 */
package com.kabirmasterofficial.android;

public class halfsangam extends betting {
    {
        errorKind = 16;
    }
}
