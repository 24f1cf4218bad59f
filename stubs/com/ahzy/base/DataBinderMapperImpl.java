// Stand-in for the com.ahzy.base library's binding mapper (the library can't be had): it knows no layouts.
package com.ahzy.base;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
