// Stand-in for the com.ahzy.common library's binding mapper (the library can't be had): it knows no layouts.
package com.ahzy.common;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
