package com.caltalix.majorchooser;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    int[] totalA, totalB, totalC, totalD;
    int stepN; // the step the user is at
    String[] arrayQues, arrayAns0, arrayAns1, arrayAns3;
    Button btn0,btn1,btn3;
    TextView textQues;
    boolean isEnd;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // setup ads
        setAds();

        // setup variables
        stepN = 0;
        totalA = new int[13];
        totalB = new int[25];
        totalC = new int[37];
        totalD = new int[48];

        setupArrays();
        updateText();

    }
    public void setAds(){
        // banner
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        // interstitial
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }
    private void requestNewInterstitial(){
        mInterstitialAd.loadAd(new AdRequest.Builder().build()); //new ad request


    }

    public void setupArrays(){
        textQues = findViewById(R.id.textQues);

        btn0 = findViewById(R.id.btn0);
        btn1 = findViewById(R.id.btn1);
        btn3 = findViewById(R.id.btn3);

        // questions
        arrayQues = getResources().getStringArray(R.array.arrayQues);

        // answers
        arrayAns0 = getResources().getStringArray(R.array.arrayAnsC);
        // btn0 shows arrayAnsC and btn3 shows arrayAnsA, so the letters are reversed relative to
        // the scores 0 and 3.
        arrayAns1 = getResources().getStringArray(R.array.arrayAnsB);
        arrayAns3 = getResources().getStringArray(R.array.arrayAnsA);

    }

    public void updateText(){
        // stepN must be a valid index into all four string arrays.
        textQues.setText(arrayQues[stepN]);
        btn0.setText(arrayAns0[stepN]);
        btn1.setText(arrayAns1[stepN]);
        btn3.setText(arrayAns3[stepN]);
        System.out.println(stepN);
    }

    public void clickedBtn3(View v){

        // The value added to the current group's total is the button's number. btn0 adds 0, btn1
        // adds 1 and btn3 adds 3.
        nextWith(3);
    }

    public void clickedBtn1(View v){
        // After the result is shown, btn1 is the only visible button and acts as restart.
        if (isEnd){
            // restart the quiz
            stepN=0;
            updateText();
            btn0.setVisibility(View.VISIBLE);
            btn3.setVisibility(View.VISIBLE);
            isEnd=false;
        }
        else nextWith(1);
    }

    public void nextWith(int value){
        // Answers are stored for steps 0 to 46. The click made while step 46 is on screen then
        // shows the result, so each string array needs at least 47 entries.
        // store the answer in the group of the current step
        if (stepN>=0 && stepN<=11){
            // Each group array is indexed by the absolute step, not by its offset in the
            // group. That is why the sizes grow: totalD needs index 46.
            // Unused low slots stay 0 and do not change the sums.
            totalA[stepN] = value;
            System.out.println("A has " + totalOf(totalA));
        }
        else if (stepN>=12 && stepN<=23 ) {
            totalB[stepN] = value;
        }
        else if(stepN>=24 && stepN<=35 ) {
            totalC[stepN] = value;
        }
        else if (stepN >= 36 ){
            totalD[stepN] = value;
        }
        System.out.println("Step: " + stepN);
        if (stepN<46){
            stepN++;
            updateText();
        }
        else {
            reachedEnd();
        }

    }

    public void clickedBtn0(View view) {
        nextWith(0);
    }


    public void reachedEnd(){
        int allTotalA = totalOf(totalA);
        int allTotalB = totalOf(totalB);
        int allTotalC = totalOf(totalC);
        int allTotalD = totalOf(totalD);

        // compare totals to find highest
        boolean isA,isB,isC;
        // Only a strictly highest total wins. Any tie for the top, such as A=30 and B=30, leaves
        // isA, isB and isC false and falls through to the last list.
        isA=(allTotalA>allTotalB && allTotalA>allTotalC && allTotalA>allTotalD);
        isB=(allTotalB>allTotalA && allTotalB>allTotalC && allTotalB>allTotalD);
        isC=(allTotalC>allTotalA && allTotalC>allTotalB && allTotalC>allTotalD);

        // get majors
        String ma1,ma2,ma3,ma4,ma5;
        String me = "ننصحك بـ:";
        String or = " أو ";
        if(isA){

            ma1="علوم الحاسب";
            ma2="اللغة العربية";
            ma3="إدارة الأعمال";
            ma4="الهندسة المعمارية";
            ma5="الشريعة";

        }
        else if(isB){

            /*
            Economics
            Chemistry or Biology
            Law
            Accounting
            History
             */
            ma1="الاقتصاد";
            ma2="الكيمياء أو الأحياء";
            ma3="القانون";
            ma4="المحاسبة";
            ma5="التاريخ";
        }
        else if(isC){

            /*
            Health Track
            Psychology
            Special Education
            History
            Nursing
             */

            ma1="المسار الصحي";
            ma2="علم النفس";
            ma3="التربية الخاصة";
            ma4="التاريخ";
            ma5="التمريض";

        }
        else{

            /*
            Computer Science
            Architecture Engineering
            marketing
            electrical Power Engineering
            Media
             */

            ma1="علوم حاسب";
            ma2="هندسة معمارية";
            ma3="تسويق";
            ma4="هندسة الكهرباء";
            ma5="الإعلام";

        }

        textQues.setText(me+ma1+or+ma2+or+ma3+or+ma4+or+ma5);
        btn0.setVisibility(View.GONE);
        btn3.setVisibility(View.GONE);
        btn1.setText("إعادة");
        isEnd=true;

    }

    /**
     * An empty array gives 0.
     */
    public int totalOf(int[] arrayInt){
        int total=0;
        for (int x=0;x<arrayInt.length; x++){
            total+=arrayInt[x];
        }
        return total;
    }

}
