// Stand-in for the com.ahzy.wechatloginpay library's binding mapper (the library can't be had): it knows no layouts.
package com.ahzy.wechatloginpay;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
