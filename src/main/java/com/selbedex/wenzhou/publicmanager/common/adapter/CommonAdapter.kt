/*
 * Generic RecyclerView adapter that reads its binding and holder classes from the subclass's type
 * arguments at construction, then uses reflection to build rows. onCreateViewHolder calls the
 * binding class's static inflate(LayoutInflater, ViewGroup, boolean) and passes the result to the
 * holder's constructor; subclasses may override either step. The list passed in is mutated in
 * place by the AdapterAble methods, each followed by a notify call. onBindViewHolder hands the
 * holder the item at a position plus extraData.
 */
package com.selbedex.wenzhou.publicmanager.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class CommonAdapter<T, B : ViewBinding, VH : CommonViewHolder<T, B>>(protected val list: MutableList<T>) :
    RecyclerView.Adapter<VH>(), AdapterAble<T> {

    /**
     * Set once in init and left null when the runtime class's direct supertype is not
     * parameterized with exactly three arguments, which makes the default generate methods throw.
     */
    private var bClass: Class<B>? = null
    private var vhClass: Class<VH>? = null

    init {
        invokeGeneric()
    }

    /**
     * 从子类的泛型参数中取出 Binding 和 ViewHolder 的类型
     */
    @Suppress("UNCHECKED_CAST")
    private fun invokeGeneric() {
        val genericSuperclass = javaClass.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            val actualTypeArguments = genericSuperclass.actualTypeArguments
            // For DefaultAppListAdapter the arguments are AppServiceInfo,
            // CommItemAppServiceBinding and DefaultUtilViewHolder, so indexes 1 and 2 give the
            // binding and holder classes.
            if (actualTypeArguments.size == 3) {
                actualTypeArguments[1].apply {
                    bClass = getClazz(this)
                }
                actualTypeArguments[2].apply {
                    vhClass = getClazz(this)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <M> getClazz(type: Type): Class<M>? {
        return try {
            // Plain classes are cast directly, parameterized types resolve to their raw class, and
            // anything else, such as a type variable or wildcard, yields null.
            when (type) {
                is Class<*> -> type as Class<M>
                is ParameterizedType -> getClazz(type.rawType)
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 生成视图绑定
     */
    open fun generateViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): B {
        if (bClass == null) {
            throw IllegalArgumentException("泛型Binding不能为空")
        }
        // Passing false for attachToRoot leaves attaching the row view to RecyclerView.
        return bClass!!.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, parent, false) as B
    }

    override fun getListSource(): MutableList<T> {
        return list
    }

    override fun refreshItem(position: Int, newEntity: T) {
        if (position in list.indices) {
            list[position] = newEntity
            notifyItemChanged(position)
        }
    }

    /**
     * 更新item
     */
    fun refreshItem(position: Int) {
        if (position in list.indices) {
            notifyItemChanged(position)
        }
    }

    /**
     * 增加数据
     */
    override fun addItem(newEntity: T) {
        list.add(newEntity)
        // The new item is last, so its index is size minus one after the add.
        notifyItemInserted(list.size - 1)
    }

    /**
     * 删除数据
     */
    override fun removeItem(position: Int) {
        if (position in list.indices) {
            list.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun emptyList() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun refresh(refreshList: List<T>) {
        list.clear()
        list.addAll(refreshList)
        notifyDataSetChanged()
    }

    override fun loadMore(moreList: List<T>) {
        list.addAll(moreList)
        notifyDataSetChanged()
    }

    override fun getItemEntityInfo(position: Int): T? {
        return if (position >= 0 && position < list.size) {
            list[position]
        } else null
    }


    open fun generateViewHolder(binding: B, viewType: Int): VH {
        if (vhClass == null) {
            throw IllegalArgumentException("泛型VH不能为空")
        }
        // getConstructor matches the exact parameter type, so the holder needs a public
        // constructor taking the binding class.
        return vhClass!!.getConstructor(bClass!!).newInstance(binding)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return generateViewHolder(generateViewBinding(inflater, parent, viewType), viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Indexes the list directly, relying on RecyclerView positions staying below getItemCount,
        // which is list.size.
        holder.onBind(list[position], position, extraData(position))
    }

    /**
     * 额外数据
     */
    open fun extraData(position: Int): Any? {
        return null
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
