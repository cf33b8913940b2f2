package com.telnoza.android.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Endless image carousel. getCount returns Integer.MAX_VALUE (0 with no images), and each page position is wrapped
 * onto the image list.
 */
public class MyViewPagerAdapter extends PagerAdapter {

    /**
     * 上下文对象
     */
    private Context mContext;

    /**
     * 图片的地址集合
     */
    private List<String> mImageArr;

    /**
     * 构造方法
     * @param context 上下文对象
     * @param arr 图片地址集合
     */
    public MyViewPagerAdapter(Context context, List<String> arr) {
        mContext = context;
        mImageArr = arr;
    }

    @Override
    public int getCount() {
        //返回一个比较大的值，主要用来实现循环滑动
        return mImageArr.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //创建ImageView对象，用来装载要显示的数据
        ImageView imageView = new ImageView(mContext);
        //此时position是一个很大的值，因为返回getCount()返回的是Integer.MAX_VALUE，但是集合对象没有这么大，所以要对position值取模
        int posit = position % mImageArr.size();

        if(posit < 0) //如果posit是负数的话，加上数组长度才是有效值
        {
            posit = posit + mImageArr.size();
        }

        //使用第三方框架Picasso显示图片
        Picasso.with(mContext).load(mImageArr.get(posit)).resize(719, 411).into(imageView);

        //将图片ImageView对象添加到容器里面
        container.addView(imageView);

        //返回一个表示当前页面的对象
        return imageView ;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //销毁不可见的页面
        container.removeView((View) object);
    }
}
