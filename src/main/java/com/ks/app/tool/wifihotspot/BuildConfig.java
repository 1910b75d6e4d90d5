package com.ks.app.tool.wifihotspot;

/** Automatic generated BuildConfig, do not modify! */
public final  class BuildConfig {
   
   public final static boolean DEBUG = true;
}
