/*
 * Integer ids of the binding variables: _all is 0, and the other names follow from 1 to 30 in
 * alphabetical order. Each binding's setVariable compares the id it gets with these and returns
 * false for any id it doesn't take.
 */
package com.valsaria.ttdance;

/** Binding variable ids, as DataBinderMapperImpl.BrNameMap names them. */
public class BR {
    public static final int _all = 0;
    public static final int clickClose = 1;
    public static final int clickFreeReceive = 2;
    public static final int clickLeftBtnListener = 3;
    public static final int clickLeftVideo = 4;
    public static final int clickLookVideo = 5;
    public static final int clickOpenVip = 6;
    public static final int clickRightBtnListener = 7;
    public static final int clickRightVideo = 8;
    public static final int descColor = 9;
    public static final int detail = 10;
    public static final int goneImage = 11;
    public static final int goneRight = 12;
    public static final int icon = 13;
    public static final int isGone = 14;
    public static final int lineColor = 15;
    public static final int loadMoreState = 16;
    public static final int onClickBack = 17;
    public static final int onClickClose = 18;
    public static final int onClickCloseListener = 19;
    public static final int onClickJump = 20;
    public static final int onClickOpenYouthListener = 21;
    public static final int onClickPay = 22;
    public static final int onItemClickListener = 23;
    public static final int page = 24;
    public static final int textHint = 25;
    public static final int title = 26;
    public static final int titleColor = 27;
    public static final int url = 28;
    /**
     * viewModel (29) and vm (30) are different ids. The bindings shown take viewModel only, so
     * passing BR.vm makes their setVariable return false.
     */
    public static final int viewModel = 29;
    public static final int vm = 30;
}
