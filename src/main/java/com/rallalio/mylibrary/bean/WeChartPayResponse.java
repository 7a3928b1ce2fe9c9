package com.rallalio.mylibrary.bean;

/**
 * The WeChat pay order; no screen reads its fields yet.
 */
public class WeChartPayResponse {
}
