package com.baidu.lbs.net;

public final class R {
    private R() {}

    public static final class string {
    	public static final int app_name =  2131820875 ;
        private string() {}
    }
}
