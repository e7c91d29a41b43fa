package com.lanbemex.jz.web;

/**
 * The web screen, started with the "url" extra (a banner's link).
 */
public class H5Activity extends ByWebViewActivity {
}
