/*
 * The "oddeven" bet screen, whose answers go to ResponseHandler kind 5, not 11.
 */
package com.kabirmasterofficial.android;

public class OddEven extends betting {
    {
        kind = 5;
    }
}
