/*
 * Stand-in for the zxingfragmentlib barcode-scanner library (its camera is a device; the library
 * is not served). In place of the camera it takes a picture handed to it with scan(Bitmap),
 * decodes it with ZXing core and passes a decoded result to the callback unless a last result is
 * held; setLastResult(null) lets the next code through.
 */
package com.dalleren.android.zxingfragmentlib;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class BarCodeScannerFragment extends Fragment {

    public interface IResultCallback {
        void result(Result lastResult);
    }

    private IResultCallback mCallBack;
    private Result lastResult;

    public void setmCallBack(IResultCallback callBack) {
        mCallBack = callBack;
    }

    public void setLastResult(Result result) {
        lastResult = result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the camera preview's place: a plain dark frame over the screen below
        FrameLayout preview = new FrameLayout(getActivity());
        preview.setBackgroundColor(Color.DKGRAY);
        preview.setClickable(true);
        return preview;
    }

    /**
     * One camera frame: decodes the picture and hands a code that is found to the callback.
     *
     * @return false when the picture holds no code
     */
    public boolean scan(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return false;
        }
        if (lastResult == null && mCallBack != null) {
            lastResult = result;
            mCallBack.result(result);
        }
        return true;
    }
}
