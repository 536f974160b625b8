/*
 * Builds a dog list and a cat list from CatDogResProvider, giving each row a duration read from
 * its asset's metadata; a title tap swaps which list is visible. One MediaPlayer and one playBean
 * are shared by both lists. A row tap first runs stopPlay, then plays the tapped row unless it was
 * the one playing. stopPlay frees the player and unmarks the row, and it runs on completion, on a
 * failed start, on a repeat tap and on pause.
 */
package flc.ast.fragment;

import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.catdog.lib.AnimalSound;
import com.valtaza.catdog.lib.CatDogResProvider;

import flc.ast.adapter.VoiceAdapter;
import flc.ast.bean.MyVoiceBean;
import flc.ast.databinding.FragmentVoiceBinding;

import java.util.ArrayList;
import java.util.List;

import lysxk.myjf.vcxz.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * The animal sounds: a list of dog sounds and one of cat sounds; a tapped row plays until it is
 * tapped again or its sound ends.
 */
public class VoiceFragment extends BaseNoModelFragment<FragmentVoiceBinding> {

    /**
     * Two adapters with the same item click handler; a row may come from either one.
     */
    private VoiceAdapter dogAdapter, catAdapter;
    /**
     * Null while nothing plays; every tap runs stopPlay before making a new one, so at most one
     * exists.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Compared by identity with the tapped bean to tell a repeat tap.
     */
    private MyVoiceBean playBean; //正在播放

    @Override
    public int onCreate() {
        return R.layout.fragment_voice;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.ivDogTitle.setOnClickListener(this);
        mDataBinding.ivCatTitle.setOnClickListener(this);
        mDataBinding.rvDogList.setLayoutManager(new LinearLayoutManager(mContext));
        dogAdapter = new VoiceAdapter();
        mDataBinding.rvDogList.setAdapter(dogAdapter);
        dogAdapter.setOnItemClickListener(this);
        mDataBinding.rvCatList.setLayoutManager(new LinearLayoutManager(mContext));
        catAdapter = new VoiceAdapter();
        mDataBinding.rvCatList.setAdapter(catAdapter);
        catAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Both lists are built on the calling thread, opening every asset once.
        dogAdapter.setList(getVoiceList(CatDogResProvider.getDogSounds()));
        catAdapter.setList(getVoiceList(CatDogResProvider.getCatSounds()));
    }

    /**
     * One retriever serves every sound. A sound whose asset fails to open or has no duration key
     * still gets a row with 0. A duration of "1500" gives 1500 ms. The retriever is released once
     * after the loop, and a failure there is only logged.
     */
    private List<MyVoiceBean> getVoiceList(List<AnimalSound> sounds) {
        List<MyVoiceBean> list = new ArrayList<>();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        for (AnimalSound sound : sounds) {
            int duration = 0;
            try (AssetFileDescriptor afd = mContext.getAssets().openFd(sound.getSoundPath())) {
                retriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                String text = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = text == null ? 0 : Integer.parseInt(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
            list.add(new MyVoiceBean(sound.soundResource, sound.getSoundPath(), duration));
        }
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void onClickCallback(View view) {
        // Any view other than the dog title counts as the cat title.
        boolean dog = view.getId() == R.id.ivDogTitle;
        // The chosen title is fully opaque and the other is dimmed to 0.4.
        mDataBinding.ivDogTitle.setAlpha(dog ? 1f : 0.4f);
        mDataBinding.ivCatTitle.setAlpha(dog ? 0.4f : 1f);
        mDataBinding.rvDogList.setVisibility(dog ? View.VISIBLE : View.GONE);
        mDataBinding.rvCatList.setVisibility(dog ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MyVoiceBean bean = ((VoiceAdapter) adapter).getItem(position);
        // Checked before stopPlay, since stopPlay clears playBean.
        boolean again = bean == playBean;
        stopPlay();
        if (again) {
            // A second tap on the playing row only stops it.
            return;
        }
        try (AssetFileDescriptor afd = mContext.getAssets().openFd(bean.path)) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // When the sound ends, the player is freed and the row is unmarked.
            mediaPlayer.setOnCompletionListener(mp -> stopPlay());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Frees the half-set player; playBean is still null, so no row is marked.
            stopPlay();
            return;
        }
        // The row is marked only after start succeeds.
        playBean = bean;
        bean.selected = true;
        adapter.notifyItemChanged(position);
    }

    private void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (playBean != null) {
            playBean.selected = false;
            playBean = null;
            // Both adapters refresh because the marked row may sit in either list.
            dogAdapter.notifyDataSetChanged();
            catAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page stops any sound.
        stopPlay();
    }
}
