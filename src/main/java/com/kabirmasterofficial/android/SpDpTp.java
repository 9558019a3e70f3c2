/*
 * The "spdptp" bet screen, whose answers go to ResponseHandler kind 7, not 11.
 */
package com.kabirmasterofficial.android;

public class SpDpTp extends betting {
    {
        kind = 7;
    }
}
