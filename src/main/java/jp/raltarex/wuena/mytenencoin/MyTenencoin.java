/*
 * Estimates π by Monte Carlo. Each onDraw paints a fixed panel, throws at most one coin whose
 * center is uniform over a 400×400 square holding 5×5 grid points, and tests that coin against
 * every grid point. It then redraws all coins so far in red or blue and prints 4·sum/k. Taps cycle
 * flag through three states that drive the redraw loop: state 1 makes onDraw re-invalidate itself
 * so throws continue, state 2 halts it, and state 0 clears the counters. sum, k, x, y and flag are
 * shared by onDraw and onTouchEvent, both View callbacks on the UI thread. All drawing is offset
 * by a panel origin of (width/2−240, height/2−343), so the panel stays centered on any view size.
 */
package jp.raltarex.wuena.mytenencoin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Each redraw throws one simulated 10-yen coin (radius 50) onto a grid with 100-pixel spacing,
 * counts coins that cover a grid point, and shows 4 × hits / throws as an estimate of π. Once
 * N+1 coins are thrown, redraws throw no more.
 */
public class MyTenencoin extends View {

    /**
     * Number of thrown coins whose center lay within 50 of some grid point; only the throw block
     * in onDraw increments it, and only a tap into state 0 sets it back to 0.
     */
    int sum = 0;
    /**
     * Scratch screen coordinates for the circle being drawn, overwritten for each coin in the
     * drawing loop; they carry nothing from one frame to the next.
     */
    int px, py;

    /**
     * N caps the run: throws stop once k reaches N+1, so 2000 coins with N = 1999. flag is the tap
     * state: 0 idle or reset, 1 running, 2 stopped. onTouchEvent cycles it, and onDraw forces it
     * to 2 near the end of a run.
     */
    int N = 1999, flag = 0;
    /**
     * Latest π estimate, recomputed from sum and k on every draw; nothing else reads it.
     */
    double pai;
    /**
     * Number of coins thrown in the current run, and also the index of the newest coin in x and y;
     * 0 marks a fresh run, for which the instructions are shown.
     */
    int k = 0;
    /**
     * Index 0 is never written: coins occupy 1..k, so length N+2 is just enough for k up to N+1. A
     * reset leaves old entries in place; they are ignored because reads stop at k, and later
     * throws overwrite them.
     */
    double[] x = new double[N + 2];//乱数x乱数y
    double[] y = new double[N + 2];
    /**
     * Counter of the coin-drawing loop, kept as a field; the border loop declares its own local i,
     * which shadows it.
     */
    int i;

    /**
     * All three constructors only pass through to View. Every field takes its start value from its
     * initializer, so each path begins with k = 0, sum = 0 and flag = 0.
     */
    public MyTenencoin(Context context) {
        super(context);

    }
    /**
     * Android uses this two-argument form when the view is inflated from a layout XML file.
     */
    public MyTenencoin(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    public MyTenencoin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every call to onDraw adds exactly one throw until k is N+1. This includes redraws the system
     * asks for on its own, not only those queued by invalidate().
     */
    @Override

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //---------------------Background-------------------------------------------

        canvas.drawColor(0xffffffff);//背景色;0xffffffff = 白、0xff000000=Black以外色々な色
        //以上で、canvas 全体が　色で塗りつぶされた。

        //---------------------Show picture--------------------------------------------

        Paint paint = new Paint();   //パレットのインスタンスを生成
        // The color is set first and the alpha after it, because setColor replaces the alpha as
        // well. The result is blue at 50 of 255 opacity, a light tint for the panel rectangle
        // drawn next.
        paint.setColor(0xff0000ff);//文字通り　パレットに０ｘAARRGGBBで色を設定する。 色は青
        paint.setAlpha(50);

        //------------------------------------------------------------------
        canvas.drawRect(getWidth()/2-240+10, getHeight()/2-343+10, getWidth()/2-240+470, getHeight()/2-343+675, paint);
        paint.setAlpha(10000);
        // Setting the color again with alpha 0xff makes the border lines opaque, whatever alpha
        // was set just above.
        paint.setColor(0xff0000ff);
        // The two passes draw each edge twice, the second moved one pixel inward (i = 1), giving a
        // 2-pixel border just inside the rectangle from (10,10) to (470,675).
        for(int i=0; i<2; i++){
            canvas.drawLine(getWidth()/2-240+10+i, getHeight()/2-343+10+i, getWidth()/2-240+10+i, getHeight()/2-343+675-i, paint);
            canvas.drawLine(getWidth()/2-240+10+i, getHeight()/2-343+675-i, getWidth()/2-240+470-i, getHeight()/2-343+675-i, paint);
            canvas.drawLine(getWidth()/2-240+470-i, getHeight()/2-343+675-i, getWidth()/2-240+470-i, getHeight()/2-343+10+i, paint);
            canvas.drawLine(getWidth()/2-240+470-i, getHeight()/2-343+10+i, getWidth()/2-240+10+i, getHeight()/2-343+10+i, paint);
        }
        //------------------------------------------------------------------

        //格子線（縦5本・横5本）
        paint.setColor(0xff000000);
        // Vertical lines at panel x = 40, 140, 240, 340, 440 and horizontal lines at y = 100…500
        // cross at exactly the 25 points the hit test uses, so what is drawn matches what is
        // counted. Vertical lines run 30 pixels past the outer rows (70 to 530) and horizontal
        // ones 25 past the outer columns (15 to 465), so the edge points still look like
        // crossings.
        canvas.drawLine(getWidth()/2-240+40, getHeight()/2-343+70, getWidth()/2-240+40, getHeight()/2-343+70+460, paint);
        canvas.drawLine(getWidth() / 2 - 240 + 140, getHeight() / 2 - 343 + 70, getWidth() / 2 - 240 + 140, getHeight() / 2 - 343 + 70 + 460, paint);
        canvas.drawLine(getWidth() / 2 - 240 + 240, getHeight() / 2 - 343 + 70, getWidth() / 2 - 240 + 240, getHeight() / 2 - 343 + 70 + 460, paint);
        canvas.drawLine(getWidth() / 2 - 240 + 340, getHeight() / 2 - 343 + 70, getWidth() / 2 - 240 + 340, getHeight() / 2 - 343 + 70 + 460, paint);
        canvas.drawLine(getWidth() / 2 - 240 + 440, getHeight() / 2 - 343 + 70, getWidth() / 2 - 240 + 440, getHeight() / 2 - 343 + 70 + 460, paint);
        canvas.drawLine(getWidth() / 2 - 240 + 15, getHeight() / 2 - 343 + 100, getWidth() / 2 - 240 + 465, getHeight() / 2 - 343 + 100, paint);
        canvas.drawLine(getWidth() / 2 - 240 + 15, getHeight() / 2 - 343 + 200, getWidth() / 2 - 240 + 465, getHeight() / 2 - 343 + 200, paint);
        canvas.drawLine(getWidth() / 2 - 240 + 15, getHeight() / 2 - 343 + 300, getWidth() / 2 - 240 + 465, getHeight() / 2 - 343 + 300, paint);
        canvas.drawLine(getWidth() / 2 - 240 + 15, getHeight() / 2 - 343 + 400, getWidth() / 2 - 240 + 465, getHeight() / 2 - 343 + 400, paint);
        canvas.drawLine(getWidth() / 2 - 240 + 15, getHeight() / 2 - 343 + 500, getWidth() / 2 - 240 + 465, getHeight() / 2 - 343 + 500, paint);


        paint.setColor(0xff0000ff); //文字の色を0xff0000ff=青色に
        paint.setTextSize(24);  //文字のサイズを２４(pixel)に
        // The title sits 20 pixels left of the 50-pixel text margin used by the instructions, at
        // panel y = 45.
        canvas.drawText("【１０円玉を投げて円周率πを求める】",getWidth()/2-240+50-20, getHeight()/2-343+45, paint);

        paint.setColor(0xff000000); //文字の色を0xff000000=Black
        paint.setTextSize(19);

        // k is tested before this frame's throw. The instructions therefore appear only on the
        // first draw after construction or a reset; that same draw throws coin 1, and from the
        // next draw on they are gone.
        if(k == 0 ) {
            canvas.drawText("※ 画面をﾀｯﾁすると10円玉を自動で投げます。",getWidth()/2-240+50, getHeight()/2-343+90, paint);
            canvas.drawText("※ もう一度画面をﾀｯﾁすると止まります。",getWidth()/2-240+50, getHeight()/2-343+120, paint);
            canvas.drawText("※ 更に画面をﾀｯﾁすると初期化されます。",getWidth()/2-240+50, getHeight()/2-343+150, paint);
            canvas.drawText("※ 画面が暗くなったらタイトルバーをﾀｯﾁ！",getWidth()/2-240+50, getHeight()/2-343+180, paint);
            canvas.drawText("※ 格子点と重なった10円玉を赤い円で、重な",getWidth()/2-240+50, getHeight()/2-343+425, paint);
            canvas.drawText("　らなかった10円玉を青い円で表します。", getWidth()/2-240+50, getHeight()/2-343+445, paint);
            canvas.drawText("※ (格子点と重なった10円玉の個数)を(投げた",getWidth()/2-240+50, getHeight()/2-343+475, paint);
            canvas.drawText("　10円玉の総数)で割った値の４倍が円周率π",getWidth()/2-240+50, getHeight()/2-343+495, paint);
            canvas.drawText("　になっていることを観察してみよう。",getWidth()/2-240+50, getHeight()/2-343+515, paint);
        }
        //------------------------------------------------------------------------------
        paint.setColor(0xff0000ff); //色は青
        canvas.drawText("Copyright(C) T.Sample 2019.11", getWidth()/2-240+110, getHeight()/2-343 +660, paint);
        //------------------------------------------------------------------------------------------------

        // Once k is N+1, the last index of the arrays, a redraw throws no more coins.
        if (k <= N) {
        // k is incremented before the coin is stored, which keeps slot 0 unused and makes k both
        // the count and the newest index.
        k ++;
        // Math.random() is in [0,1), so centers fall in x ∈ [40,440) and, on the next line, y ∈
        // [100,500): a 400×400 square whose corners are the outer grid points. That square is 16
        // whole 100×100 cells, each holding four quarter-coins of total area π·50². A hit
        // therefore has probability π·2500/10000 = π/4, which is why the display multiplies by 4.
        x[k] = 400.0*Math.random() + 40.0;//乱数
        y[k] = 400.0*Math.random() + 100.0;

        //10円玉が格子点にぶつかったかどうか
        if ( (x[k]-40)*(x[k]-40) + (y[k]-100)*(y[k]-100) < 50*50) {
            // Squared distances are compared, so no square root is needed. Example: center
            // (70,130) gives 30²+30² = 1800 < 2500, a hit on (40,100); center (90,150) gives
            // 50²+50² = 5000, a miss there. The else-if chain stops at the first match, so each
            // coin adds at most 1 to sum.
            sum++;
        } else if ( (x[k]-140)*(x[k]-140) + (y[k]-100)*(y[k]-100) < 50*50) {
            sum++;
        } else if ( (x[k]-240)*(x[k]-240) + (y[k]-100)*(y[k]-100) < 50*50) {
            sum++;
        } else if ( (x[k]-340)*(x[k]-340) + (y[k]-100)*(y[k]-100) < 50*50) {
            sum++;
        } else if ( (x[k]-440)*(x[k]-440) + (y[k]-100)*(y[k]-100) <= 50*50) {
            sum++;
        } else if ( (x[k]-40)*(x[k]-40) + (y[k]-200)*(y[k]-200) < 50*50) {
            sum++;
        } else if ( (x[k]-140)*(x[k]-140) + (y[k]-200)*(y[k]-200) < 50*50) {
            sum++;
        } else if ( (x[k]-240)*(x[k]-240) + (y[k]-200)*(y[k]-200) < 50*50) {
            sum++;
        } else if ( (x[k]-340)*(x[k]-340) + (y[k]-200)*(y[k]-200) < 50*50) {
            sum++;
        } else if ( (x[k]-440)*(x[k]-440) + (y[k]-200)*(y[k]-200) < 50*50) {
            sum++;
        } else if ( (x[k]-40)*(x[k]-40) + (y[k]-300)*(y[k]-300) < 50*50) {
            sum++;
        } else if ( (x[k]-140)*(x[k]-140) + (y[k]-300)*(y[k]-300) < 50*50) {
            sum++;
        } else if ( (x[k]-240)*(x[k]-240) + (y[k]-300)*(y[k]-300) < 50*50) {
            sum++;
        } else if ( (x[k]-340)*(x[k]-340) + (y[k]-300)*(y[k]-300) < 50*50) {
            sum++;
        } else if ( (x[k]-440)*(x[k]-440) + (y[k]-300)*(y[k]-300) < 50*50) {
            sum++;
        } else if ( (x[k]-40)*(x[k]-40) + (y[k]-400)*(y[k]-400) < 50*50) {
            sum++;
        } else if ( (x[k]-140)*(x[k]-140) + (y[k]-400)*(y[k]-400) < 50*50) {
            sum++;
        } else if ( (x[k]-240)*(x[k]-240) + (y[k]-400)*(y[k]-400) < 50*50) {
            sum++;
        } else if ( (x[k]-340)*(x[k]-340) + (y[k]-400)*(y[k]-400) < 50*50) {
            sum++;
        } else if ( (x[k]-440)*(x[k]-440) + (y[k]-400)*(y[k]-400) < 50*50) {
            sum++;
        } else if ( (x[k]-40)*(x[k]-40) + (y[k]-500)*(y[k]-500) < 50*50) {
            sum++;
        } else if ( (x[k]-140)*(x[k]-140) + (y[k]-500)*(y[k]-500) < 50*50) {
            sum++;
        } else if ( (x[k]-240)*(x[k]-240) + (y[k]-500)*(y[k]-500) < 50*50) {
            sum++;
        } else if ( (x[k]-340)*(x[k]-340) + (y[k]-500)*(y[k]-500) < 50*50) {
            sum++;
        } else if ( (x[k]-440)*(x[k]-440) + (y[k]-500)*(y[k]-500) < 50*50) {
            // Row y = 500 is the last. A coin that matches none of the 25 points leaves sum
            // unchanged and counts only as a throw, through k.
            sum++;
        }
        } // if (k <= N)

        //------------------------------------------------------------------------------------------------

        //10円玉を表した赤又は青の円を表示する

        for(i = 1; i<=k; i++){ //1からkまで描いて、前回の円も残るようにする
            // Every stored coin is redrawn on every frame, because onDraw starts from a canvas
            // filled white. Each coin's color comes from repeating the distance test rather than
            // from a stored result; red marks a coin covering a grid point.
            if ( (x[i]-40)*(x[i]-40) + (y[i]-100)*(y[i]-100) < 50*50) {
                // Adds the panel origin to the panel-relative center and truncates toward zero: x
                // = 123.9 on a 1080-pixel-wide view gives px = 123 + 300 = 423.
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                // STROKE draws only the ring of radius 50, so overlapping coins and the grid stay
                // visible beneath it.
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-140)*(x[i]-140) + (y[i]-100)*(y[i]-100) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-240)*(x[i]-240) + (y[i]-100)*(y[i]-100) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-340)*(x[i]-340) + (y[i]-100)*(y[i]-100) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-440)*(x[i]-440) + (y[i]-100)*(y[i]-100) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-40)*(x[i]-40) + (y[i]-200)*(y[i]-200) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-140)*(x[i]-140) + (y[i]-200)*(y[i]-200) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-240)*(x[i]-240) + (y[i]-200)*(y[i]-200) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-340)*(x[i]-340) + (y[i]-200)*(y[i]-200) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-440)*(x[i]-440) + (y[i]-200)*(y[i]-200) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-40)*(x[i]-40) + (y[i]-300)*(y[i]-300) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-140)*(x[i]-140) + (y[i]-300)*(y[i]-300) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-240)*(x[i]-240) + (y[i]-300)*(y[i]-300) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-340)*(x[i]-340) + (y[i]-300)*(y[i]-300) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-440)*(x[i]-440) + (y[i]-300)*(y[i]-300) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-40)*(x[i]-40) + (y[i]-400)*(y[i]-400) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-140)*(x[i]-140) + (y[i]-400)*(y[i]-400) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-240)*(x[i]-240) + (y[i]-400)*(y[i]-400) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-340)*(x[i]-340) + (y[i]-400)*(y[i]-400) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-440)*(x[i]-440) + (y[i]-400)*(y[i]-400) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-40)*(x[i]-40) + (y[i]-400)*(y[i]-400) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-140)*(x[i]-140) + (y[i]-400)*(y[i]-400) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-240)*(x[i]-240) + (y[i]-400)*(y[i]-400) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-340)*(x[i]-340) + (y[i]-400)*(y[i]-400) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-440)*(x[i]-440) + (y[i]-400)*(y[i]-400) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-40)*(x[i]-40) + (y[i]-500)*(y[i]-500) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-140)*(x[i]-140) + (y[i]-500)*(y[i]-500) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-240)*(x[i]-240) + (y[i]-500)*(y[i]-500) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-340)*(x[i]-340) + (y[i]-500)*(y[i]-500) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else if ( (x[i]-440)*(x[i]-440) + (y[i]-500)*(y[i]-500) < 50*50) {
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xffff0000); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            } else {
                // A coin that matched none of the tests above gets a blue ring.
                px = (int)x[i] + (getWidth()/2-240); py = (int)y[i] + (getHeight()/2-343);
                paint.setColor(0xff0000ff); paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(px, py, 50.0f, paint); //中心(px, py)半径50のドーナッツ円
            }
        }
        //------------------------------------------------------------------------------------------------

        //円周率πを表示
        pai = (double)sum*4/k;
        paint.setColor(0xff0000ff); paint.setTextSize(25);
        // k is at least 1 here, because a draw that starts with k = 0 throws a coin first, so the
        // division is never by zero. The cast makes it floating-point division: sum = 785 and k =
        // 1000 give 3.14.
        canvas.drawText("円周率π＝"+ pai, getWidth()/2-240+60, getHeight()/2-343 + 570, paint);

        paint.setTextSize(20); paint.setColor(0xff000000);
        // The raw counts behind the estimate are shown so the user can check 4 × hits ÷ throws by
        // hand.
        canvas.drawText("格子点と重なった10円玉の個数＝" + sum + " 個", getWidth()/2-240+60, getHeight()/2-343 + 600, paint);

        paint.setTextSize(20);
        canvas.drawText("投げた10円玉の総数＝" + k + " 個", getWidth()/2-240+60, getHeight()/2-343 + 630, paint);

        //------------------------------------------------------------------------------------------------

        if ( k <= N && flag == 1) invalidate(); //  画面更新
        // The re-invalidate check just above runs first, so at k = N one more draw is still queued
        // while flag is 1. That draw brings k to N+1 and then stops asking for redraws. Forcing
        // flag to 2 here means the next tap wraps it to 0 and resets the run, instead of
        // restarting it at 1.
        if ( k == N ) flag = 2;  //ここから上のinvalidate(); が外れるので画面更新やサイクルが停止する。

    } //onDraw


    /**
     * Each tap advances the three-way state and requests a redraw. Returning false declines the
     * gesture, so Android delivers only its ACTION_DOWN here, and one tap moves the state once
     * rather than once per move or release event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

            // Per tap: 0→1 starts automatic throwing, 1→2 stops it because onDraw re-invalidates
            // only while flag is 1, and 2→0 resets the run.
            flag++; flag = flag % 3; //0,1,2,0,1,2 を繰り返す

            if (flag == 0) {
                // Only the counters are cleared; x and y keep their old values, which is harmless
                // because drawing reads indexes 1..k only.
                sum = 0; k = 0;
            }
            // With flag 1 this redraw starts the self-invalidating loop. With flag 0 it shows the
            // instructions and throws the first coin of the new run. With flag 2 it still throws
            // one more coin, since onDraw throws on every draw while k ≤ N.
            invalidate(); //  画面更新
            return false;



    }//public boolean onTouchEvent(MotionEvent event)
} // public class MyTenencoin extends View
