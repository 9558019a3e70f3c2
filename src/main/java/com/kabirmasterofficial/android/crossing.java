/*
 * The "crossing" bet screen, whose answers go to ResponseHandler kind 14, not 11.
 */
package com.kabirmasterofficial.android;

public class crossing extends betting {
    {
        kind = 14;
    }
}
