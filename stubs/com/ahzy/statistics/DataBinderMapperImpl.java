// Stand-in for the com.ahzy.statistics library's binding mapper (the library can't be had): it knows no layouts.
package com.ahzy.statistics;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
