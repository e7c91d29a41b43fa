package com.lanbemex.jz.web;

/**
 * The web screen, started with the "url" extra (the online service page).
 */
public class WebActivityActivity extends ByWebViewActivity {
}
