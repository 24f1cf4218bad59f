package listener

import com.ahzy.base.arch.list.adapter.OnItemClickListener

/** A row tap handler, as the list adapter takes it. */
interface OnItemChildClickListener<in T> : OnItemClickListener<T>
