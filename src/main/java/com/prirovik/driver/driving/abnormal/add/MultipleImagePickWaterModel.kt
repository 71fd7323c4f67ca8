/*
 * Manages a grid of picked images, where each adapter item is a KeyValueBean whose key is the
 * local file path and whose value is the uploaded URL, plus a trailing placeholder item with an
 * empty key. bindRecyclerView must run first, because every other member reads the adapter it
 * creates. Tapping the placeholder requests permissions and opens the picker. Each picked image
 * then moves through a flow that resolves its path, compresses it, optionally watermarks it,
 * uploads it, and appends the result. After every add or delete, handleAddItem keeps the
 * placeholder consistent with maxCount.
 */
package com.prirovik.driver.driving.abnormal.add

import android.Manifest
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.bean.UploadImgBean
import com.dalriza.common.common.CommonAdapter
import com.dalriza.common.dialog.PreviewImageDialogModel
import com.dalriza.common.helper.CleanFileHelper
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.getActivity
import com.dalriza.common.ktx.loge
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.permission
import com.dalriza.common.ktx.showToast
import com.dalriza.common.ktx.toJson
import com.dalriza.common.utils.LoadingUtil
import com.dalriza.common.utils.LuBanUtils
import com.dalriza.common.utils.MediaUtil
import com.dalriza.common.utils.UpdateImageUtil
import com.prirovik.driver.R
import com.prirovik.driver.utils.WatermarkImageUtil
import dev.utils.common.FileUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class MultipleImagePickWaterModel(private val maxCount: Int = 9, private val spanCount: Int = 3, private val type: String = "auth", private val needCrop: Boolean = false, private val viewHolders: List<Class<out BaseViewHolder<*, out ViewDataBinding>>>,
private val needWatermark: Boolean = false, private val location: String = "",
private val timeStr: String = "",
                                  private val callBack: () -> Unit = {}) : IOnItemClickListener {

    // Assigned only in bindRecyclerView; reading it earlier throws IllegalStateException from
    // Delegates.notNull.
    private var adapter: CommonAdapter by Delegates.notNull()

    // Creates a grid with spanCount columns and registers this object for item clicks. On the
    // still-empty list, handleAddItem then inserts the first placeholder.
    fun bindRecyclerView(recyclerView: RecyclerView) {
        adapter = CommonAdapter(recyclerView.context, viewHolders)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        recyclerView.addOnItemClickListener(this)
        handleAddItem()
    }

    // Here type is the id of the clicked view, not the constructor property of the same name.
    override fun onItemClick(position: Int, type: Int) {
        val item = adapter.getItem(position) as KeyValueBean
        when (type) {
            R.id.rl -> {
                // An empty key marks the "add" placeholder item
                if (item.key.isEmpty()) {
                    pickImage()
                } else {
                    // Only uploaded URLs are previewed. The adapter position can be reused as the
                    // list index because the placeholder, when present, is always last.
                    PreviewImageDialogModel(getValidList().map {
                        it.value
                    }, position).show(adapter.context)
                }
            }
            R.id.ivDelete -> deleteItem(position)
        }
    }

    private fun pickImage() {
        adapter.context.getActivity().permission("1.申请图片权限用于展示图片", arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            adapter.context.getActivity().permission("1.申请相机权限用于提供拍照服务", arrayOf(Manifest.permission.CAMERA)) {
                // Limits the picker to the free slots: with maxCount 9 and 4 images already added,
                // at most 5 more can be chosen.
                MediaUtil.pickImage(adapter.context, maxCount - getValidList().size, true, needCrop) { list ->
                    flow {
                        for (media in list) {
                            emit(media)
                        }
                    }.map {
                        UpdateImageUtil.getInstance().getAvailablePath(it)
                    }.map {
                        LuBanUtils.compress(it!!)
                    }.map {
                        // Registers the compressed file with CleanFileHelper before it is
                        // uploaded.
                        CleanFileHelper.getInstance().addFile(it)
                        if(needWatermark) {
                            val file = WatermarkImageUtil.setWatermarkImageValetReport(adapter.context,it.path,location,timeStr)
                            // When a watermark is needed, the watermarked copy is uploaded instead
                            // of the compressed file.
                            uploadImage(file)
                        } else {
                            uploadImage(it.path)
                        }
                    }.flowOn(Dispatchers.IO).onEach {
                        addItem(it)
                    }.flowOn(Dispatchers.Main).catch {
                        loge("上传图片异常 : ${it.toJson()}")
                        showToast("图片上传失败")
                    }.onStart {
                        LoadingUtil.getInstance().show()
                    }.onCompletion {
                        LoadingUtil.getInstance().dismiss()
                        callBack.invoke()
                    }.launchIn(adapter.context.getActivity() as? LifecycleCoroutineScope ?: GlobalScope)
                }
            }
        }
    }

    // Items whose key (local path) is set, i.e. everything except the "add" placeholder
    fun getValidList(): List<KeyValueBean> = (adapter.items as List<KeyValueBean>).filter {
        it.key.isNotEmpty()
    }

    private fun deleteItem(position: Int) {
        adapter.removeItem(position)
        handleAddItem()
    }

    private fun addItem(bean: KeyValueBean) {
        // Insert before the placeholder when it is present
        if (getValidList().size < adapter.items.size) {
            // For example, with items [a, b, placeholder], the size is 3 and 2 are valid, so the
            // new bean goes to index 2 and pushes the placeholder to index 3.
            adapter.addItem(bean, adapter.items.size - 1)
        } else {
            adapter.addItem(bean)
        }
        handleAddItem()
    }

    // Shows the "add" placeholder while below maxCount, removes it once the limit is reached
    private fun handleAddItem() {
        // For example, with maxCount 3, adding the third image makes the valid count 3, so the
        // trailing placeholder is removed. Deleting one image afterwards brings it back.
        if (getValidList().size < maxCount) {
            if (getValidList().size == adapter.items.size) {
                adapter.addItem(KeyValueBean())
            }
        } else {
            if (getValidList().size < adapter.items.size) {
                adapter.removeItem(adapter.items.size - 1)
            }
        }
    }

    // Turns the callback-based upload into a suspending call. It resumes with a bean whose key is
    // the local path and whose value is the returned URL passed through noNull.
    private suspend fun uploadImage(path: String) = suspendCoroutine<KeyValueBean> {
        val item = KeyValueBean()
        item.key = path
        OkUtil.upload(
            "/common/uploads/${type}",
            emptyMap<String, String>(),
            "file",
            FileUtils.getFile(path),
            object : JsonCallback<ResponseBean<UploadImgBean>>() {
                override fun onSuccess(bean: ResponseBean<UploadImgBean>) {
                    item.value = bean.data?.url.noNull()
                    // The local file is deleted only after a successful upload; on error it is
                    // left in place.
                    FileUtils.deleteFile(path)
                    it.resume(item)
                }

                override fun onError(e: Exception) {
                    super.onError(e)
                    // Rethrows the error into the calling flow, where the catch block in pickImage
                    // logs it and shows a toast.
                    it.resumeWithException(e)
                }
            })
    }
}
