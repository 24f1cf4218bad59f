// Stand-in for the com.ahzy.gravity library's binding mapper (the library can't be had): it knows no layouts.
package com.ahzy.gravity;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
