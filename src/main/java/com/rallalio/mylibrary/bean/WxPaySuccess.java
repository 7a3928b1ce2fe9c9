package com.rallalio.mylibrary.bean;

/**
 * EventBus event posted when a WeChat payment has succeeded.
 */
public class WxPaySuccess {
}
