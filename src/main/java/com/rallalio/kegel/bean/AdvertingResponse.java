package com.rallalio.kegel.bean;

/**
 * The answer of advertising. No caller reads a member of it.
 */
public class AdvertingResponse {
}
