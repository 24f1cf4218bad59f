// Stand-in for the com.rainy.dialog library's binding mapper (the library can't be had): it knows no layouts.
package com.rainy.dialog;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
