// Stand-in for the com.ahzy.topon library's binding mapper (the library can't be had): it knows no layouts.
package com.ahzy.topon;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
