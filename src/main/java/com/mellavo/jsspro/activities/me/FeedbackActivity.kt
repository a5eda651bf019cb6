/*
 * Runs a feedback form where the user picks one of five question types, writes a message and may
 * attach up to three images, then everything is posted as one multipart form to API.ajaxfeedback.
 * Each of the three image slots keeps a Uri, used for its thumbnail and for the full-screen
 * preview, and a recompressed JPEG File, used for upload; onClick, onActivityResult and the close
 * buttons keep the two in step. A tap on a slot records selectType and opens BottomPopAvatar,
 * which picks a slot-specific request code. That code travels through the permission request, the
 * camera or selector launch, and back into onActivityResult, which fills the right slot. On a
 * successful reply the screen opens MyFeedbackActivity and finishes.
 */
package com.mellavo.jsspro.activities.me

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.mellavo.jsspro.R
import com.mellavo.jsspro.activities.BaseActivity
import com.mellavo.jsspro.activities.widget.AutoFlowLayout
import com.mellavo.jsspro.activities.widget.FlowAdapter
import com.mellavo.jsspro.adapter.PreviewPicAdapter
import com.mellavo.jsspro.config.API
import com.mellavo.jsspro.dialog.PermissionV2Dialog
import com.mellavo.jsspro.manager.LoadingDialog
import com.mellavo.jsspro.manager.TipDialog
import com.mellavo.jsspro.utils.LogUtils
import com.mellavo.jsspro.utils.PermissionUtil
import com.mellavo.jsspro.utils.StringUtils
import com.mellavo.jsspro.view.BottomPushPop
import com.mellavo.jsspro.view.CustomEditText
import com.gyf.barlibrary.ImmersionBar
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback

import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CountDownLatch

import net.arvin.selector.SelectorHelper
import net.arvin.selector.data.MediaType
import net.arvin.selector.engines.ImageEngine

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class FeedbackActivity : BaseActivity() {
    /**
     * Explanation dialog shown beside the system permission request raised from the popup; a new
     * one is created for every request.
     */
    var permissionV2Dialog: PermissionV2Dialog? = null
    /**
     * Shown while the feedback upload runs; dismissed in onResponse, in onError and in onDestroy.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Temp file the camera app writes into; set by onClickCamera and null when creating it failed.
     */
    private var photoFile: File? = null
    /**
     * Millisecond stamp used for the last copy written by uriToFile; each new copy takes a value
     * at least one larger, so copy names do not repeat within this activity.
     */
    private var lastPhotoTime = 0L
    /**
     * Slot Uris, one per image box. A non-null value means the slot holds an image, so a tap on it
     * opens the preview instead of the picker, and the preview lists the non-null ones in slot
     * order.
     */
    private var outputOneFileUri: Uri? = null
    private var outputTwoFileUri: Uri? = null
    private var outputThreeFileUri: Uri? = null
    /**
     * Labels for the question types, in display order; an index plus one is sent as question_type.
     * It is lateinit and filled in initData, and the flow adapter in initView reads it, so
     * initData must run first.
     */
    private lateinit var questionList: ArrayList<String>
    /**
     * Label of the last tapped type; it is only logged.
     */
    private var chooseName = ""
    /**
     * 0 until a type is tapped, then 1 to 5; both the back button and submit test it for > 0.
     */
    private var chooseType = 0
    /**
     * Upload copies made by uriToFile, one per slot, null when the slot is empty; only these files
     * are sent, never the Uris themselves.
     */
    private var oneFile: File? = null
    private var twoFile: File? = null
    private var threeFile: File? = null
    /**
     * Glide-backed loader registered with SelectorHelper and also called directly to put picked
     * images into the slots.
     */
    private lateinit var imageEngine: ImageEngine

    /**
     * Gallery request codes, one per slot; the popup also uses them as permission request codes so
     * onRequestPermissionsResult can resume the same slot.
     */
    private val IMAGE_RESULT_01 = 300
    private val IMAGE_RESULT_02 = 301
    private val IMAGE_RESULT_03 = 302
    /**
     * Camera request codes, one per slot, used the same way for both the camera launch and the
     * permission request.
     */
    private val SELECT_PICTURE_CAMARA_ONE = 1001
    private val SELECT_PICTURE_CAMARA_TWO = 1002
    private val SELECT_PICTURE_CAMARA_THREE = 1003
    /**
     * Slot last tapped, 1 to 3; read when BottomPopAvatar is constructed, so it must be set before
     * showPopWindow.
     */
    private var selectType = 0
    /**
     * Path from the shotPath extra; when present, that image fills slot one as soon as the screen
     * opens.
     */
    private var screenShotPath: String? = ""
    lateinit var permissionUtil: PermissionUtil

    override fun setLayoutId(): Int = R.layout.activity_me_feedback

    override fun initData() {
        questionList = ArrayList()
        questionList.add("功能问题")
        questionList.add("体验问题")
        questionList.add("优化问题")
        questionList.add("投诉建议")
        questionList.add("其他")
        // White status bar with fitsSystemWindows so the content starts below it; the next call
        // switches the bar icons to dark so they stay visible on white.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
        setAndroidNativeLightStatusBar(this, true)

        findViewById<TextView>(R.id.titleTxt).text = "意见反馈"
        findViewById<TextView>(R.id.titleTxt).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backImg).visibility = View.VISIBLE

        // Slot one's add button is wired here directly, while the other clickable views go through
        // setOnClick in setListener.
        findViewById<ImageView>(R.id.iv_init_add).setOnClickListener(this)
        permissionUtil = PermissionUtil()
        findViewById<ImageView>(R.id.iv_init_add).setImageResource(R.mipmap.ic_feedback_add)
        // getStringExtra gives null when the extra is absent; showScreenShot treats null and an
        // empty string alike.
        screenShotPath = intent.getStringExtra("shotPath")
        initImageEngine()
        showScreenShot()
    }

    /**
     * Puts the image at screenShotPath into slot one: the bitmap is decoded on the calling thread
     * for the thumbnail, the close button and slot two's add button are shown, and uriToFile makes
     * the upload copy, waiting until it is written.
     */
    private fun showScreenShot() {
        if (!TextUtils.isEmpty(screenShotPath)) {
            // Stored as slot one's Uri, so a later tap on slot one opens the preview instead of
            // the picker.
            outputOneFileUri = Uri.fromFile(File(screenShotPath))
            val bitmap = MediaStore.Images.Media.getBitmap(
                this.contentResolver,
                outputOneFileUri
            )
            findViewById<ImageView>(R.id.iv_init_add).setImageBitmap(bitmap)
            findViewById<ImageView>(R.id.iv_first_close).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_add_second).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_add_second).setImageResource(R.mipmap.ic_feedback_add)
            oneFile = uriToFile(outputOneFileUri!!)
        }
    }

    /**
     * Builds the engine that loads a Uri into an ImageView through Glide and registers it with
     * SelectorHelper; onActivityResult also calls it to show picked images in the slots. A null
     * ImageView throws at the !! before Glide is reached.
     */
    private fun initImageEngine() {
        imageEngine = object : ImageEngine {
            override fun loadImage(imageView: ImageView?, uri: Uri?) {
                Glide.with(imageView!!).load(uri).into(imageView)
            }
        }
        //配置ImageEngine
        SelectorHelper.init(imageEngine)
    }

    /**
     * Fills the flow layout with one inflated label per question type and records which type was
     * tapped.
     */
    override fun initView() {
        findViewById<AutoFlowLayout>(R.id.af_flowLayout).setAdapter(object :
            FlowAdapter<String>(questionList) {
            override fun getView(position: Int): View {
                // With a null parent, the root layout params from the label's XML are not applied
                // when inflating.
                val view: View = LayoutInflater.from(applicationContext).inflate(
                    R.layout.layout_question_type, null, false
                )
                val tvType: TextView = view.findViewById(R.id.tv_type)
                tvType.text = questionList[position]
                return view
            }
        })
        findViewById<AutoFlowLayout>(R.id.af_flowLayout).setOnItemClickListener(object :
            AutoFlowLayout.OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                val tvType: TextView = view.findViewById(R.id.tv_type)
                // Copies the item's selected state onto its text so it can draw as selected;
                // chooseName and chooseType are updated on every click whatever that state is.
                // Example: tapping the fifth label, position 4, sets chooseType to 5.
                tvType.isSelected = view.isSelected
                chooseName = questionList[position]
                chooseType = position + 1
                LogUtils.w("当前选中的问题类型为：$chooseName")
            }

        })

    }

    /**
     * Routes the remaining views to onClick; rl_pic is the full-screen preview container, so a tap
     * anywhere on it closes the preview.
     */
    override fun setListener() {
        setOnClick(findViewById(R.id.backImg))
        setOnClick(findViewById(R.id.tv_confirm))
        setOnClick(findViewById(R.id.llMyFeedBack))
        setOnClick(findViewById(R.id.iv_first_close))
        setOnClick(findViewById(R.id.iv_second_close))
        setOnClick(findViewById(R.id.iv_three_close))
        setOnClick(findViewById(R.id.iv_add_second))
        setOnClick(findViewById(R.id.iv_add_three))
        setOnClick(findViewById(R.id.iv_pic_hide))
        setOnClick(findViewById(R.id.rl_pic))
    }

    /**
     * A new popup is built on every call, and it takes selectType when constructed, so the slot
     * number has to be set before this runs.
     */
    private fun showPopWindow() {
        val photoPopWindow = BottomPopAvatar(this)
        photoPopWindow.show(this)
    }

    /**
     * Hides the status bar and lets the window extend past screen decorations while the preview is
     * up; exitFullScreen undoes both flags.
     */
    private fun setFullScreen() {
        val attr = this@FeedbackActivity.window.attributes
        attr.flags = attr.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        this@FeedbackActivity.window.attributes = attr
        this@FeedbackActivity.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    private fun exitFullScreen() {
        val attr = this@FeedbackActivity.window.attributes
        // ANDing with the inverted flag clears only the fullscreen bit and keeps every other flag.
        attr.flags = attr.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        this@FeedbackActivity.window.attributes = attr
        this@FeedbackActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * Shows every filled slot in a full-screen pager, always starting on the first image whichever
     * slot was tapped; each call sets a fresh adapter built from the current slots.
     */
    private fun showPreview() {
        findViewById<LinearLayout>(R.id.rl_pic).visibility = View.VISIBLE
        setFullScreen()
        val list = ArrayList<Uri>()
        if (this.outputOneFileUri != null) {
            list.add(outputOneFileUri!!)
        }
        if (this.outputTwoFileUri != null) {
            list.add(outputTwoFileUri!!)
        }
        if (this.outputThreeFileUri != null) {
            list.add(outputThreeFileUri!!)
        }
        // Only non-null Uris are added, in slot order, so page numbers need not match slot
        // numbers: slots one and three filled give two pages.
        findViewById<ViewPager>(R.id.vp_image).adapter = PreviewPicAdapter(this, list)
        findViewById<ViewPager>(R.id.vp_image).currentItem = 0
        // With slots one and three filled the counter reads 1/2, and after a swipe onPageSelected
        // makes it 2/2.
        findViewById<TextView>(R.id.tv_pic_number).text = "1/" + list.size
        findViewById<ViewPager>(R.id.vp_image)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    findViewById<TextView>(R.id.tv_pic_number).text =
                        (position + 1).toString() + "/" + list.size
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
    }

    /**
     * Handles every click wired in initData and setListener. Slot taps set selectType, then either
     * preview or open the picker popup; close buttons empty one slot without moving the images in
     * the others.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.backImg -> {
                // Asks for confirmation only when both a type and some text are present; with
                // either missing the screen closes at once.
                if (chooseType > 0 && !TextUtils.isEmpty(getContent())) {
                    TipDialog.showDialog(this, object : TipDialog.Callback {
                        override fun leave() {
                            finish()
                        }
                    })
                } else {
                    finish()
                }
            }

            R.id.tv_confirm -> {
                // The type is checked before the text, so with neither filled the user is told to
                // pick a type first.
                if (chooseType > 0) {
                    if (!TextUtils.isEmpty(getContent())) {
                        requestDataforAjaxfeedback()
                    } else {
                        showToastShort("请留下您的宝贵意见")
                    }
                } else {
                    showToastShort("请选择问题类型")
                }
            }

            R.id.llMyFeedBack -> {
                // Opens the list of earlier feedback on top of this form, which stays open.
                startActivity(MyFeedbackActivity.getInstance(mContext))
            }

            R.id.iv_init_add -> {
                LogUtils.e("点击iv_init_add")
                selectType = 1
                // A filled slot opens the preview; an empty one opens the camera or gallery popup
                // for slot one.
                if (outputOneFileUri != null) {
                    showPreview()
                } else {
                    showPopWindow()
                }
            }
            R.id.iv_add_second -> {
                LogUtils.e("点击iv_add_second")
                selectType = 2
                if (outputTwoFileUri != null) {
                    showPreview()
                } else {
                    showPopWindow()
                }
            }

            R.id.iv_add_three -> {
                selectType = 3
                if (outputThreeFileUri != null) {
                    showPreview()
                } else {
                    showPopWindow()
                }
            }

            // Clears both the Uri and the upload copy, so the image is neither previewed nor sent;
            // slots two and three keep their images.
            R.id.iv_first_close -> {
                outputOneFileUri = null
                oneFile = null
                findViewById<ImageView>(R.id.iv_first_close).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_init_add).setImageResource(R.mipmap.ic_feedback_add)
            }

            // Both the hide button and a tap on the preview backdrop leave full screen before
            // hiding the container.
            R.id.iv_pic_hide, R.id.rl_pic -> {
                exitFullScreen()
                findViewById<LinearLayout>(R.id.rl_pic).visibility = View.GONE
            }

            R.id.iv_second_close -> {
                outputTwoFileUri = null
                twoFile = null
                findViewById<ImageView>(R.id.iv_second_close).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_add_second).setImageResource(R.mipmap.ic_feedback_add)
            }

            R.id.iv_three_close -> {
                outputThreeFileUri = null
                threeFile = null
                findViewById<ImageView>(R.id.iv_three_close).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_add_three).setImageResource(R.mipmap.ic_feedback_add)
            }
        }
    }

    /**
     * Trimmed message text, so input made only of spaces counts as empty in the checks in onClick.
     */
    private fun getContent(): String {
        return findViewById<CustomEditText>(R.id.upcom_detail_et_log_content).text.toString().trim()
    }

    /**
     * On RESULT_OK, fills slots from the request code: gallery results come from the selector
     * data, camera results from the Uri onClickCamera stored in the slot before launching. Every
     * filled slot also gets its upload copy from uriToFile, which blocks until its JPEG is
     * written. On any other result the slot tied to the request code is emptied.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("resultCode:$resultCode")
        LogUtils.e("requestCode:$requestCode")
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == IMAGE_RESULT_01) {
                val medias = SelectorHelper.getMediaDataFromIntent(data)
                SelectorHelper.getMediaIsOriginalImage(data)
                if (medias == null || medias.isEmpty()) {
                    return
                }
                LogUtils.w("medias:" + medias.size.toString())
                // Picked images fill slots from slot one onward, in the order the selector returns
                // them. selectPicture limits the count to the run of empty slots from slot one,
                // so the count can be 3, 2 or 1.
                when (medias.size) {
                    3 -> {
                        outputOneFileUri = medias[0].uri
                        outputTwoFileUri = medias[1].uri
                        outputThreeFileUri = medias[2].uri
                        // The three copies are made one after another, each waiting for its own
                        // write, before any thumbnail here is set.
                        oneFile = uriToFile(outputOneFileUri!!)
                        twoFile = uriToFile(outputTwoFileUri!!)
                        threeFile = uriToFile(outputThreeFileUri!!)
                        imageEngine.loadImage(
                            findViewById<ImageView>(R.id.iv_init_add),
                            outputOneFileUri
                        )
                        findViewById<ImageView>(R.id.iv_init_add).setImageBitmap(null)
                        findViewById<ImageView>(R.id.iv_first_close).visibility = View.VISIBLE

                        imageEngine.loadImage(
                            findViewById<ImageView>(R.id.iv_add_second),
                            outputTwoFileUri
                        )
                        findViewById<ImageView>(R.id.iv_add_second).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_second_close).visibility = View.VISIBLE

                        imageEngine.loadImage(
                            findViewById<ImageView>(R.id.iv_add_three),
                            outputThreeFileUri
                        )
                        findViewById<ImageView>(R.id.iv_add_three).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_three_close).visibility = View.VISIBLE
                    }
                    // Two images from slot one fill slots one and two; slot three keeps what it
                    // had, and its add button is shown only when it is empty.
                    2 -> {
                        outputOneFileUri = medias[0].uri
                        outputTwoFileUri = medias[1].uri
                        imageEngine.loadImage(
                            findViewById<ImageView>(R.id.iv_init_add),
                            outputOneFileUri
                        )
                        findViewById<ImageView>(R.id.iv_init_add).setImageBitmap(null)
                        findViewById<ImageView>(R.id.iv_first_close).visibility = View.VISIBLE
                        oneFile = uriToFile(outputOneFileUri!!)
                        twoFile = uriToFile(outputTwoFileUri!!)

                        imageEngine.loadImage(
                            findViewById<ImageView>(R.id.iv_add_second),
                            outputTwoFileUri
                        )
                        findViewById<ImageView>(R.id.iv_add_second).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_second_close).visibility = View.VISIBLE
                        if (outputThreeFileUri == null) {
                            findViewById<ImageView>(R.id.iv_add_three).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.iv_add_three).setImageResource(R.mipmap.ic_feedback_add)
                        }
                    }
                    // One image fills slot one only; slot two's add button appears when that slot
                    // is empty so the next tap can continue there.
                    1 -> {
                        outputOneFileUri = medias[0].uri
                        findViewById<ImageView>(R.id.iv_init_add).setImageBitmap(null)
                        imageEngine.loadImage(
                            findViewById<ImageView>(R.id.iv_init_add),
                            outputOneFileUri
                        )
                        findViewById<ImageView>(R.id.iv_first_close).visibility = View.VISIBLE
                        if (outputTwoFileUri == null) {
                            findViewById<ImageView>(R.id.iv_add_second).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.iv_add_second).setImageResource(R.mipmap.ic_feedback_add)
                        }
                        oneFile = uriToFile(outputOneFileUri!!)
                    }
                }
            } else if (requestCode == IMAGE_RESULT_02) {
                // From slot two, two images fill slots two and three and one image fills slot two;
                // slot one is never touched in this branch.
                val medias = SelectorHelper.getMediaDataFromIntent(data)
                if (medias == null || medias.isEmpty()) {
                    return
                }
                LogUtils.w("medias:" + medias.size.toString())
                when (medias.size) {
                    2 -> {
                        outputTwoFileUri = medias[0].uri
                        outputThreeFileUri = medias[1].uri
                        imageEngine.loadImage(
                            findViewById<ImageView>(R.id.iv_add_second),
                            outputTwoFileUri
                        )
                        findViewById<ImageView>(R.id.iv_add_second).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_second_close).visibility = View.VISIBLE

                        imageEngine.loadImage(
                            findViewById<ImageView>(R.id.iv_add_three),
                            outputThreeFileUri
                        )
                        findViewById<ImageView>(R.id.iv_add_three).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_three_close).visibility = View.VISIBLE
                        twoFile = uriToFile(outputTwoFileUri!!)
                        threeFile = uriToFile(outputThreeFileUri!!)
                    }
                    1 -> {
                        outputTwoFileUri = medias[0].uri
                        findViewById<ImageView>(R.id.iv_add_second).setImageBitmap(null)
                        imageEngine.loadImage(
                            findViewById<ImageView>(R.id.iv_add_second),
                            outputTwoFileUri
                        )
                        findViewById<ImageView>(R.id.iv_add_second).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_second_close).visibility = View.VISIBLE
                        if (outputThreeFileUri == null) {
                            findViewById<ImageView>(R.id.iv_add_three).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.iv_add_three).setImageResource(R.mipmap.ic_feedback_add)
                        }
                        twoFile = uriToFile(outputTwoFileUri!!)
                    }
                }
            } else if (requestCode == IMAGE_RESULT_03) {
                val medias = SelectorHelper.getMediaDataFromIntent(data)
                SelectorHelper.getMediaIsOriginalImage(data)
                if (medias == null || medias.isEmpty()) {
                    return
                }
                LogUtils.w("medias:" + medias.size.toString())
                // Slot three is the last box, so only a single image can land there.
                when (medias.size) {
                    1 -> {
                        outputThreeFileUri = medias[0].uri
                        findViewById<ImageView>(R.id.iv_add_three).setImageBitmap(null)
                        imageEngine.loadImage(
                            findViewById<ImageView>(R.id.iv_add_three),
                            outputThreeFileUri
                        )
                        findViewById<ImageView>(R.id.iv_add_three).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_three_close).visibility = View.VISIBLE
                        threeFile = uriToFile(outputThreeFileUri!!)
                    }
                }
            } else if (requestCode == SELECT_PICTURE_CAMARA_ONE) {
                // The camera wrote the photo to the Uri stored in outputOneFileUri by
                // onClickCamera; it is decoded at full size on this thread for the thumbnail, and
                // uriToFile then makes the smaller upload copy.
                val bitmap = MediaStore.Images.Media.getBitmap(
                    this.contentResolver,
                    outputOneFileUri
                )
                findViewById<ImageView>(R.id.iv_init_add).setImageBitmap(bitmap)
                findViewById<ImageView>(R.id.iv_first_close).visibility = View.VISIBLE
                if (outputTwoFileUri == null) {
                    findViewById<ImageView>(R.id.iv_add_second).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_add_second).setImageResource(R.mipmap.ic_feedback_add)
                }
                oneFile = uriToFile(outputOneFileUri!!)
            } else if (requestCode == SELECT_PICTURE_CAMARA_TWO) {
                val bitmap = MediaStore.Images.Media.getBitmap(
                    this.contentResolver,
                    outputTwoFileUri
                )
                findViewById<ImageView>(R.id.iv_add_second).setImageBitmap(bitmap)
                findViewById<ImageView>(R.id.iv_second_close).visibility = View.VISIBLE
                if (outputThreeFileUri == null) {
                    findViewById<ImageView>(R.id.iv_add_three).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_add_three).setImageResource(R.mipmap.ic_feedback_add)
                }
                twoFile = uriToFile(outputTwoFileUri!!)
            } else if (requestCode == SELECT_PICTURE_CAMARA_THREE) {
                val bitmap = MediaStore.Images.Media.getBitmap(
                    this.contentResolver,
                    outputThreeFileUri
                )
                findViewById<ImageView>(R.id.iv_add_three).setImageBitmap(bitmap)
                findViewById<ImageView>(R.id.iv_three_close).visibility = View.VISIBLE
                threeFile = uriToFile(outputThreeFileUri!!)
            }
        } else {
            // For example when the user backed out: the slot's Uri, set ahead of time by
            // onClickCamera for camera requests, and its file are cleared so the slot counts as
            // empty and the next tap reopens the popup.
            if (requestCode == IMAGE_RESULT_01 || requestCode == SELECT_PICTURE_CAMARA_ONE) {
                outputOneFileUri = null
                oneFile = null
            } else if (requestCode == IMAGE_RESULT_02 || requestCode == SELECT_PICTURE_CAMARA_TWO) {
                outputTwoFileUri = null
                twoFile = null
            } else if (requestCode == IMAGE_RESULT_03 || requestCode == SELECT_PICTURE_CAMARA_THREE) {
                outputThreeFileUri = null
                threeFile = null
            }
        }
    }

    /**
     * Returns the target file once the JPEG has been written on an io thread; the call waits for
     * that write. The name is the current time in milliseconds, moved past the previous name when
     * needed, plus ".jpg", under a "Mellavo" folder at the root of external storage.
     */
    private fun uriToFile(uri: Uri): File {
        // mkdir does nothing when the folder exists; its result is not checked, and a missing
        // folder surfaces as the FileNotFoundException from FileOutputStream caught below.
        File(Environment.getExternalStorageDirectory().toString() + "/Mellavo").mkdir()
        // Example: three images copied in the same millisecond 1000 get 1000.jpg, 1001.jpg and
        // 1002.jpg, so no copy overwrites another.
        lastPhotoTime = maxOf(System.currentTimeMillis(), lastPhotoTime + 1)
        val photofile_temp = File(
            Environment.getExternalStorageDirectory().toString() + "/Mellavo",
            "${lastPhotoTime}.jpg"
        )
        // The latch lets the calling thread wait for the io-thread write; doFinally releases it
        // after the subscriber has run, whether that ended in success or error, so await returns
        // in either case.
        val written = CountDownLatch(1)
        Single.just(0).observeOn(Schedulers.io())
            .doFinally { written.countDown() }
            .subscribe(Consumer {
                // Decodes the full-size image; this load and both compress passes run on the io
                // scheduler, not on the caller's thread.
                val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
                try {
                    val baos = ByteArrayOutputStream()
                    // The first pass at quality 10 sets how much detail survives; its bytes are
                    // decoded back into a bitmap, and the second pass at quality 80 writes that
                    // reduced image to the file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos)
                    val bytes = baos.toByteArray()
                    val bitmap = BitmapFactory.decodeByteArray(
                        bytes,
                        0,
                        bytes.size
                    )
                    val fos = FileOutputStream(photofile_temp)
                    //把位图的压缩信息写入到字节输出流中
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                    //刷新字节流
                    try {
                        // flush then close; an IOException here is only printed, and the File is
                        // still returned.
                        fos.flush()
                        //关闭流
                        fos.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    //打印压缩后文件的大小（KB）
                    LogUtils.e("图片保存成功："  + photofile_temp.length() / 1024 )
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }, Consumer {
                LogUtils.e(it.toString())
            })
        // Blocks the caller, which in onActivityResult is the main thread, until the write is
        // done.
        written.await()
        // The File is returned in every case; when decoding or writing failed it may not exist on
        // disk.
        return photofile_temp
    }

    /**
     * Posts the feedback as a multipart form with the loading dialog up and handles the reply in
     * the callback. File fields are named by slot, not by count, so with only slot two filled the
     * form carries just file1. question_type is chooseType, 1 to 5, and message is the trimmed
     * text.
     */
    private fun requestDataforAjaxfeedback() {
        loadingDialog = LoadingDialog.createDialog(this)
        loadingDialog?.show()
        LogUtils.e("开始上传图片")
        val postFormBuilder = OkHttpUtils.post()
        if (oneFile != null) {
            postFormBuilder.addFile("file0", if (oneFile != null) oneFile!!.name else null, oneFile)
            LogUtils.e("oneFile:" + oneFile!!.length() / 1024)
        }
        if (twoFile != null) {
            postFormBuilder.addFile("file1", if (twoFile != null) twoFile!!.name else null, twoFile)
            LogUtils.e("twoFile:" + twoFile!!.length() / 1024)
        }
        if (threeFile != null) {
            postFormBuilder.addFile(
                "file2",
                if (threeFile != null) threeFile!!.name else null,
                threeFile
            )
            LogUtils.e("threeFile:" + threeFile!!.length() / 1024)
        }
        postFormBuilder
            .addParams("question_type", chooseType.toString() + "")
            .addParams("message", getContent())
            .url(API.ajaxfeedback)
            .build()
            .execute(object : StringCallback() {
                override fun onResponse(response: String?, id: Int) {
                    loadingDialog?.dismiss()
                    if (!StringUtils.isEmpty(response)) {
                        try {
                            // A body that is not JSON lands in the JSONException branch and shows
                            // the same failure toast.
                            val config = JSONObject(response)
                            LogUtils.e("图片上传成功")
                            // optInt returns 0 when status is absent or not a number, so such a
                            // reply takes the success path as well; any other status shows the
                            // failure toast and keeps the form as it is.
                            if (config.optInt("status") == 0) {
                                // Replaces the activity's own intent property with the list
                                // screen's intent, starts it, and finish closes this form so back
                                // leads past it.
                                intent = MyFeedbackActivity.getInstance(mContext)
                                startActivity(intent)
                                finish()
                            } else {
                                showToastLong("反馈失败，请稍后再试")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            showToastLong("反馈失败，请稍后再试")
                        }
                    } else {
                        showToastLong("反馈失败，请稍后再试")
                    }
                }

                // Dismisses the loading dialog and keeps the form filled, so the user can send
                // again.
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    loadingDialog?.dismiss()
                    showToastLong("反馈失败，请稍后再试")
                    LogUtils.e("Exception:" + e!!.message)
                }
            })
    }


    /**
     * 从相册选择图片，可选数量为从当前图片框起连续空缺的图片框数
     */
    fun selectPicture(resultCode: Int) {
        var size = 0
        if (outputOneFileUri == null && resultCode == IMAGE_RESULT_01) {
            size++
        }
        if (outputTwoFileUri == null && (size > 0 || resultCode == IMAGE_RESULT_02)) {
            size++
        }
        // Example: tapping slot two with slots one and three empty: the first test fails because
        // the code is not IMAGE_RESULT_01, the second gives 1, and the third gives 2 because slot
        // two is still null.
        if (outputThreeFileUri == null && ((size > 0 && outputTwoFileUri == null) || resultCode == IMAGE_RESULT_03)) {
            size++
        }
        // The count is the number of consecutive null slots from the tapped slot onward, so it is
        // 0 to 3. For example, tapping slot one with slot two filled gives 1. The popup only opens
        // from an empty slot, so it is at least 1.
        if (size > 3) size = 3
        // size is passed as the choose size and resultCode as the request code, which
        // onActivityResult uses to pick the first slot to fill.
        val significance =
            SelectorHelper.Builder().setChooseSize(size).setMediaType(MediaType.IMAGE).build()
        significance.forResult(this@FeedbackActivity, resultCode)
    }

    /**
     * 调用相机拍照，sign为请求码
     */
    fun onClickCamera(sign: Int) {
        // Creates a temp file, stores a Uri for it in the slot matching sign, then starts the
        // camera to write there. Nothing is launched when no camera app resolves the intent or the
        // file cannot be created, and in both cases the slot stays as it was.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(mContext.packageManager) != null) {
            // Create the File where the photo should go
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                photoFile = null
                showToastShort("图片文件创建失败")
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                var outputUri:Uri? = null
                outputUri = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    FileProvider.getUriForFile(mContext, "com.mellavo.jsspro.provider", photoFile!!)
                }else{
                    Uri.fromFile(photoFile)
                }
                // The slot's Uri is set before the camera starts; onActivityResult reads it back
                // and clears it when the result is not OK. A sign outside the three codes leaves
                // every slot unchanged but still launches the camera.
                if (sign == SELECT_PICTURE_CAMARA_ONE) {
                    outputOneFileUri = outputUri
                } else if (sign == SELECT_PICTURE_CAMARA_TWO) {
                    outputTwoFileUri = outputUri
                } else if (sign == SELECT_PICTURE_CAMARA_THREE) {
                    outputThreeFileUri = outputUri
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                startActivityForResult(intent, sign)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // The file goes in the app's own pictures folder on external storage; createTempFile adds
        // a unique part between prefix and suffix, so two photos in the same second still get
        // different names.
        val storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
        )
    }


    /**
     * 权限申请回调
     *
     * @param requestCode  请求码
     * @param permissions  请求的权限
     * @param grantResults 请求权限的结果
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission requests from the camera button reuse the slot's SELECT_PICTURE_CAMARA_*
        // code, so the result can be matched to its slot here; gallery requests reuse the slot's
        // IMAGE_RESULT_* code. A camera denial shows flag 1 and a gallery denial shows flag 2.
        if (requestCode == SELECT_PICTURE_CAMARA_ONE) {
            // Only the first result is checked, which belongs to the first entry of
            // permissionUtil.cameraPermissions as requested by the popup; an empty array, as when
            // the request was interrupted, counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onClickCamera(SELECT_PICTURE_CAMARA_ONE)
            } else {
                showCameraRefusedDialog(1)
            }
        } else if (requestCode == SELECT_PICTURE_CAMARA_TWO) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onClickCamera(SELECT_PICTURE_CAMARA_TWO)
            } else {
                showCameraRefusedDialog(1)
            }
        } else if (requestCode == SELECT_PICTURE_CAMARA_THREE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onClickCamera(SELECT_PICTURE_CAMARA_THREE)
            } else {
                showCameraRefusedDialog(1)
            }
        } else if (requestCode == IMAGE_RESULT_01 || requestCode == IMAGE_RESULT_02 || requestCode == IMAGE_RESULT_03) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Resumes through selectPicture with the same code, so the number of free slots is
                // worked out again at that moment.
                selectPicture(requestCode)
            } else {
                showCameraRefusedDialog(2)
            }
        }
    }

    /**
     * 相机权限弹窗
     *
     * @param flag 1表示相机，2表示相册
     */
    private fun showCameraRefusedDialog(flag: Int) {
        // Builds a non-cancellable alert whose message view is sized in dp. With density 3.0 the
        // text is capped at 750 px high and padded 75 px on the left and right and 45 px on top.
        val xBuilder: AlertDialog.Builder =
            AlertDialog.Builder(mContext)
        val dialog = xBuilder.create()
        dialog.setTitle("提醒")
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // 获取屏幕密度
        val dm: DisplayMetrics = mContext.resources.displayMetrics
        val density = dm.density
        val `object` = TextView(mContext)
        `object`.setTextColor(ContextCompat.getColor(mContext, R.color.c_81))
        `object`.textSize = 16f
        `object`.maxHeight = (250 * density).toInt()
        dialog.setView(
            `object`,
            (25 * density).toInt(),
            (15 * density).toInt(),
            (25 * density).toInt(),
            0
        )
        // Any flag other than 1 or 2 leaves the message empty.
        if (flag == 1) {
            `object`.text = "请手动打开摄像头权限"
        } else if (flag == 2) {
            `object`.text = "请手动打开相册权限"
        }
        // The empty listener is enough, because an AlertDialog button closes the dialog after its
        // listener runs.
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            "好的",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                }
            })
        dialog.show()
        // getButton returns the button only after show has created the dialog's views, so the
        // styling has to come after show.
        val btnNegative = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        btnNegative.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
        btnNegative.textSize = 14f
    }

    /**
     * Bottom popup with camera, gallery and cancel entries for one slot. As an inner class its
     * listeners reach the activity's request codes, permissionUtil and launch methods. The outer
     * selectType is passed to BottomPushPop when constructed; generateCustomView(Any?) casts its
     * argument to Int and delegates, so that value must be an Int.
     */
    inner class BottomPopAvatar(context: Context) : BottomPushPop<Any?>(context, selectType) {
        override fun generateCustomView(selectType: Any?): View {
            return generateCustomView((selectType as Int))
        }

        /**
         * A place to init your event for views.
         *
         * @param selectType 用来区分是哪个图片框的选择按钮
         * @return 弹窗内容View
         */
        protected fun generateCustomView(selectType: Int): View {
            var view = View.inflate(context, R.layout.menu_bottom_two, null)
            var itemBtn1: TextView = view.findViewById(R.id.menuBtn1)
            var itemBtn2: TextView = view.findViewById(R.id.menuBtn2)
            itemBtn1.text = "相机"
            itemBtn1.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                    // Maps slot 1 to 3 to that slot's camera code; any other value falls back to
                    // slot one.
                    var type = SELECT_PICTURE_CAMARA_ONE
                    when (selectType) {
                        1 -> {
                            type = SELECT_PICTURE_CAMARA_ONE
                        }
                        2 -> {
                            type = SELECT_PICTURE_CAMARA_TWO
                        }
                        3 -> {
                            type = SELECT_PICTURE_CAMARA_THREE
                        }
                    }
                    // When permissionUtil.checkMarshMellowPermission() is true, the camera
                    // permissions are verified first; if any is missing, the explanation dialog
                    // and the system request are both raised, with the slot's code as the request
                    // code so onRequestPermissionsResult can reopen the camera for that slot. When
                    // it is false the camera opens directly.
                    if (permissionUtil.checkMarshMellowPermission()) {
                        if (permissionUtil.verifyPermissions(
                                context,
                                permissionUtil.cameraPermissions
                            )
                        ) {
                            onClickCamera(type)
                        } else {
                            permissionV2Dialog = PermissionV2Dialog.newInstance(
                                "相机权限", "需使用您的【相机】权限和【存储】权限，意见反馈时需要你提供图片作为描述", "晶算师"
                            )
                            permissionV2Dialog?.show(supportFragmentManager)
                            ActivityCompat.requestPermissions(
                                this@FeedbackActivity,
                                permissionUtil.cameraPermissions,
                                type
                            )
                        }
                    } else {
                        onClickCamera(type)
                    }
                }
            })
            itemBtn2.text = "从手机相册选择"
            itemBtn2.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                    // Same mapping for the gallery codes, again falling back to slot one.
                    var type = IMAGE_RESULT_01
                    when (selectType) {
                        1 -> {
                            type = IMAGE_RESULT_01
                        }
                        2 -> {
                            type = IMAGE_RESULT_02
                        }
                        3 -> {
                            type = IMAGE_RESULT_03
                        }
                    }
                    if (permissionUtil.checkMarshMellowPermission()) {
                        // The gallery path verifies and requests the same
                        // permissionUtil.cameraPermissions array as the camera path, and on denial
                        // onRequestPermissionsResult shows the album message.
                        if (permissionUtil.verifyPermissions(
                                this@FeedbackActivity,
                                permissionUtil.cameraPermissions
                            )
                        ) {
                            selectPicture(type)
                        } else {
                            permissionV2Dialog = PermissionV2Dialog.newInstance(
                                "相册权限", "需使用您的【相册】权限和【存储】权限，意见反馈时需要你提供图片作为描述", "晶算师"
                            )
                            permissionV2Dialog?.show(supportFragmentManager)
                            ActivityCompat.requestPermissions(
                                this@FeedbackActivity,
                                permissionUtil.cameraPermissions,
                                type
                            )
                        }
                    } else {
                        selectPicture(type)
                    }
                }
            })
            val cancelBtn = view.findViewById<View>(R.id.cancel)
            cancelBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    dismiss()
                }
            })
            return view
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a loading dialog still showing, for example when the activity ends while the
        // upload runs, so the dialog does not outlive its window.
        loadingDialog?.dismiss()
    }

    companion object {
        /**
         * Explicit intent for this screen; a caller may add a shotPath extra to put a screenshot
         * in slot one.
         */
        fun getInstance(context: Context): Intent =
            Intent(context, FeedbackActivity::class.java)

        private const val MAX_COUNT = 200

        //设置Android状态栏的字体颜色，状态栏为亮色的时候字体和图标是黑色，状态栏为暗色的时候字体和图标为白色
        private fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
            val window = activity.window
            val decor = window.decorView
            // Each branch replaces the whole systemUiVisibility value rather than adding to it;
            // both keep LAYOUT_FULLSCREEN so content can draw behind the status bar.
            if (dark) {
                decor.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                decor.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }
}
