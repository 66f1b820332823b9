package cn.selrizo.commondata;

public final class R {

    private R() {
    }
}
