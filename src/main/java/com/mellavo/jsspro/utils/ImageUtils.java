/*
 * Decodes, downsamples, recompresses and Base64-encodes Bitmaps, and downloads or displays images
 * from URLs. Downsampling uses a two-pass BitmapFactory decode: the first pass reads only the
 * size, an inSampleSize is worked out against a 480x800 target, and the second pass decodes the
 * pixels. compressScaleImage chains a JPEG quality loop aiming at about 100 KB with a scale step
 * that ends in another quality loop. getBitmap downloads on a worker thread but joins it, so the
 * caller waits, and the result passes through the static bitmap field.
 */
package com.mellavo.jsspro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageUtils {

	/** 根据路径获取图片并且缩小 **/
	@SuppressWarnings("deprecation")
	public static Bitmap getSmallBitmap(String filePath) {// 图片的路径
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, this decode returns no Bitmap and only fills outWidth and
		// outHeight. If the file cannot be decoded, those stay below 1, the sample size stays 1
		// and the second decode returns null.
		BitmapFactory.decodeFile(filePath, options);
		options.inSampleSize = calculateInSampleSize(options, 480, 800);
		options.inJustDecodeBounds = false;
		Bitmap bm = BitmapFactory.decodeFile(filePath, options);
		return bm;
	}

	/** 获取图片压缩的比例 **/
	public static int calculateInSampleSize(BitmapFactory.Options options,
											int reqWidth, int reqHeight) {
		/**
		 * 源图片的高度和宽度
		 */
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		/** 如果超出了 **/
		if (height > reqHeight || width > reqWidth) {
			// Example: a 1080x1920 image gives heightRatio round(2.4)=2 and widthRatio
			// round(2.25)=2, so it decodes at 540x960. Taking the smaller ratio keeps the less
			// oversized side from shrinking well below its target.
			int heightRatio = Math.round((float) height / reqHeight);
			int widthRatio = Math.round((float) width / reqWidth);
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize;
	}

	/** 将图片转换成Base64编码格式的文件 **/
	public static String bitmapToString(String filePath) {
		Bitmap bm = getSmallBitmap(filePath);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The file must decode, or bm is null and compress throws. The JPEG quality of 40 trades
		// detail for a shorter string.
		bm.compress(Bitmap.CompressFormat.JPEG, 40, baos);
		byte[] b = baos.toByteArray();
		// Base64.DEFAULT inserts line breaks, which stringtoBitmap's DEFAULT decode accepts.
		return Base64.encodeToString(b, Base64.DEFAULT);
	}

	/**
	 * 把字符串转换成bitmap
	 **/
	public static Bitmap stringtoBitmap(String string) {
		// 将字符串转换成Bitmap类型
		Bitmap bitmap = null;
		try {
			// Malformed Base64 throws IllegalArgumentException, which is caught and yields null.
			// Valid Base64 that is not an image makes decodeByteArray return null.
			byte[] bitmapArray = Base64.decode(string,Base64.DEFAULT);
			bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,bitmapArray.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * 把bitmap转换成String
	 **/
	public static String bitmaptoString(Bitmap bitmap) {
		// 将Bitmap转换成字符串
		String string = null;
		ByteArrayOutputStream bStream = new ByteArrayOutputStream();
		// PNG is lossless and ignores the quality value, so the encoded string keeps every pixel.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
		byte[] bytes = bStream.toByteArray();
		string = Base64.encodeToString(bytes, Base64.DEFAULT);
		return string;
	}

	/**
	 * 压缩图片
	 * @param bmp Bitmap
	 * @return Bitmap
	 */
	public static Bitmap compressScaleImage(Bitmap bmp) {
		// compressScale ends by calling compressImage itself, so the quality loop runs twice on
		// this path.
		Bitmap bitmap = compressImage(bmp);
		bitmap = compressScale(bitmap);
		return bitmap;
	}

	/**
	 * 压缩Scale
	 * @param bmp
	 * @return
	 */
	private static Bitmap compressScale(Bitmap bmp) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		// Sizes are counted in whole KB. Above 1024 KB the image is re-encoded once at quality 80,
		// and the result is not checked again.
		if (baos.toByteArray().length / 1024 > 1024) {// 判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
			baos.reset();// 重置baos即清空baos
			bmp.compress(Bitmap.CompressFormat.JPEG, 80, baos);// 这里按80%质量压缩，把压缩后的数据存放到baos中
		}

		ByteArrayInputStream isBm = new ByteArrayInputStream(
				baos.toByteArray());
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;// 开始读入图片，此时把options.inJustDecodeBounds
		// 设回true了
		Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		// 目标尺寸为800*480
		float hh = 800f;// 这里设置高度为800f
		float ww = 480f;// 这里设置宽度为480f
		// 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
		int be = 1;// be=1表示不缩放
		// Example: 1920x1080 gives be=(int)(1920/480)=4, for 480x270; 1080x1920 gives
		// be=(int)(1920/800)=2, for 540x960. A square image matches neither branch and stays at 1.
		if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
			be = (int) (newOpts.outWidth / ww);
		} else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
			be = (int) (newOpts.outHeight / hh);
		}
		if (be <= 0) {
			be = 1;
		}
		newOpts.inSampleSize = be;// 设置缩放比例
		// 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
		isBm = new ByteArrayInputStream(baos.toByteArray());
		bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);

		return (compressImage(bitmap));// 压缩好比例大小后再进行质量压缩
	}

	/**
	 * 质量压缩
	 * @param image
	 * @return
	 */
	private static Bitmap compressImage(Bitmap image) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
		int options = 90;
		// The loop starts from the quality-100 encoding and re-encodes at 90, 80, down to 0 until
		// the size is at most 100 whole KB. Because of integer division, up to 103,423 bytes pass.
		// Once quality 0 has been tried, options is -10 and the loop ends whatever the size.
		while (baos.toByteArray().length / 1024 > 100 && options >= 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
			baos.reset();//// 重置baos即让下一次的写入覆盖之前的内容
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
			options -= 10;// 每次都减少10
		}
		ByteArrayInputStream isBm = new ByteArrayInputStream(
				baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
		// The result has the same pixel size but carries the JPEG losses.
		Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
		return bitmap;
	}
	/**
	 * One field is shared by every getBitmap call: the worker writes it and the caller reads it
	 * after join.
	 */
	private static Bitmap bitmap;
	/** 在子线程中下载网络图片，等下载结束后返回该图片（失败为null） **/
	public static Bitmap getBitmap(String imgPath){
		Runnable runnable = new Runnable() {

			@Override
			public void run() {

				HttpURLConnection conn = null;
				InputStream is = null;
				try {
					URL url = null;
					try {
						// A malformed URL returns early, leaving bitmap null.
						url = new URL(imgPath);
					} catch (MalformedURLException e) {
						e.printStackTrace();
						return;
					}
					conn = (HttpURLConnection) url
							.openConnection();
					conn.setDoInput(true);
					conn.connect();
					is = conn.getInputStream();
					// An HTTP error makes getInputStream throw, which is caught. A response that
					// is not an image makes decodeStream return null.
					bitmap = BitmapFactory.decodeStream(is);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// The finally block closes the stream and disconnects on every exit path.
					if (is != null) {
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (conn != null) {
						conn.disconnect();
					}
				}

			}
		};

		// The field is reset before the thread starts, so a failed download returns null rather
		// than the previous image.
		bitmap = null;
		Thread download = new Thread(runnable);
		download.start();
		try {
			// join blocks the caller until the download ends. If the wait is interrupted, the
			// interrupt flag is restored and the current field value is returned, which may still
			// be null.
			download.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return bitmap;

	}

	/**
	 * glide 动态显示网络图片 然后最后展示到 imageView;
	 * */
	public static void showGlideImage(String imgPath , Context context,ImageView imageView){

		// Glide loads the image asynchronously and binds the request to the given context's
		// lifecycle.
		Glide.with(context).load(imgPath).into(imageView);
	}
}
