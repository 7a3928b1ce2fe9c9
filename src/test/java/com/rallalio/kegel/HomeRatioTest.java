package com.rallalio.kegel;

import com.rallalio.kegel.util.HomeDataUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The rule of the home day rows' progress: used seconds against the day's target. */
public class HomeRatioTest extends AppTest {

    @Test
    public void ratioOfUsedToTotal() {
        assertEquals("50.0%", HomeDataUtil.getRatio("84", "168"));
        assertEquals("0%", HomeDataUtil.getRatio("30", "0"));
        assertEquals("125.0%", HomeDataUtil.getRatio("210", "168"));
    }
}
