/*
 * Checks the chart and starline screens. Their lists fill from server replies, a chart row opens a
 * chart URL built from the market name, and a starline market opens its timings screen with rates,
 * slots and results. A ResponseHandler given 13 and the chart screen toasts an error when it is
 * fed a body that is not JSON.
 */
package com.kabirmasterofficial.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.callbacks.ResponseHandler;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ChartsTest extends AppTest {
    @Test
    public void chartRowOpensChartUrl() throws Exception {
        chart_menu charts = launch(chart_menu.class);
        await(() -> find(charts.recyclerView, "MORNING") != null);
        find(charts, "KALYAN").performClick();
        // The started intent carries the URL as its data, with the tapped market's name as the
        // query value.
        assertEquals("https://charts.example/api/chart2/getChart.php?market=KALYAN", shadowOf(charts).getNextStartedActivity().getDataString());
    }

    @Test
    public void unparsableChartBodyIsToasted() {
        // The handler is called directly with a body that is not JSON, and no request is made.
        new ResponseHandler(13, launch(chart_menu.class)).onResponse("<html>");
        assertEquals("Something went wrong !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void starlineMarketOpensItsTimings() throws Exception {
        starline_markets markets = launch(starline_markets.class);
        await(() -> find(markets.recyclerView, "RAJDHANI") != null);
        find(markets, "MILAN").performClick();
        assertEquals(starline_timings.class, next(markets));
        starline_timings timings = launch(starline_timings.class, "marketName", "MILAN");
        // The row text is expected to join the name, time, result and "Closed", since the 00:00
        // slot has always passed.
        await(() -> find(timings.recyclerView, "MILAN 00:00  128-1  Closed") != null);
        assertEquals("Single Digit : 9.5, Single Pana : 140, Double Pana : 280, Triple Pana : 700", timings.ratesText.getText().toString());
        // The second text line of the results list is expected to be the 23:59:59 slot, whose
        // result is still masked.
        assertEquals("MILAN 23:59:59 : ***-*", texts(timings.resultsRecyclerView).split("\n")[1]);
    }
}
