// Stand-in for the AdMob SDK's ad request; ErrorCode is the type its failure callback names.
package com.google.ads;

public class AdRequest {
    public enum ErrorCode {
    }
}
