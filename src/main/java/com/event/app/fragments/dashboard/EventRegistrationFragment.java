/*
 * Shows a QR code for the invitation token passed in the fragment's arguments. initView binds the
 * image view that updateUI later fills, so initView must run first. createQrCode encodes the token
 * with ZXing at 320 by 320, trims a fixed border, and turns the black and white cells into an
 * RGB_565 bitmap drawable.
 */
package com.event.app.fragments.dashboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.event.app.R;
import com.event.app.fragments.BaseFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class EventRegistrationFragment extends BaseFragment {
    /**
     * Set in initView and read in updateUI, so it stays null until the view is bound.
     */
    private ImageView ivQrCode;

    @Override
    public void initView(View v) {
        ivQrCode = (ImageView) v.findViewById(R.id.ivQrCode);
    }

    @Override
    public void setUICallbacks() {

    }

    @Override
    public void updateUI() {
        // Stays empty only when there are no arguments; if the key is missing, the bundle returns
        // null.
        String invToken="";
        if(getArguments() != null)
            invToken = getArguments().getString("invitation_token");

        ivQrCode.setImageDrawable(createQrCode(activity, invToken));
    }

    @Override
    public String getPageTitle() {
        return "Event Registration";
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_event_registration_layout;
    }


    private Drawable createQrCode(Context context, String qrCodeData){
        final int WIDTH = 320;
        final int HEIGHT = 320;
        String charset = "UTF-8";
        Bitmap bitmap = null;

        try {
            Map<EncodeHintType, Object> hintMap = new EnumMap<>(EncodeHintType.class);
            // Tells the writer to encode the token's characters as UTF-8 bytes.
            hintMap.put(EncodeHintType.CHARACTER_SET, charset);
            MultiFormatWriter mfWriter = new MultiFormatWriter();
            BitMatrix bitMatrix = mfWriter.encode(qrCodeData, BarcodeFormat.QR_CODE, WIDTH, HEIGHT, hintMap);
            // crop the quiet zone around the code
            int margin = 40;
            // With a 320-pixel matrix and a margin of 40, the width and height are both 320 - 80 =
            // 240.
            int width = bitMatrix.getWidth()-2*margin;
            int height = bitMatrix.getHeight()-2*margin;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                final int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Each output pixel reads the shifted matrix cell, so pixel (0,0) reads cell
                    // (40,40); set cells become black and the rest white.
                    pixels[offset + x] = bitMatrix.get(x+margin, y+margin) ? Color.BLACK:Color.WHITE;
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            // The stride equals the width because the pixels array is packed row by row with no
            // padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return new BitmapDrawable(context.getResources(),bitmap);


        } catch (WriterException e){}
        // Reached only when encoding throws WriterException, so the caller gets null instead of a
        // drawable.
        return null;
    }
}
