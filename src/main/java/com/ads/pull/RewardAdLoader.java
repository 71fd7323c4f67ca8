/*
 * Loads reward video ads from a list of ad models and shows the first one that becomes available,
 * through one shared loader instance. Callers configure it with setup and optionally setStrategy,
 * then call startLoad, which normalises the strategy and passes control to loadAds. loadAds picks
 * a one-at-a-time runner or a grouped runner; each starts its own background thread, submits
 * AdLoadTask jobs to a fixed thread pool and stops scheduling further models once one reports
 * LOADED. When every model counts as failed, the runner posts onError to the UI thread and clears
 * the loading flag, then calls onLoadFinished from the background thread with result code 1, or 2
 * when all failed. showRewardAd later shows whatever the inherited loadedAdHolder holds and clears
 * it.
 */
package com.ads.pull;

import android.app.Activity;
import android.view.ViewGroup;

import com.ads.pull.databean.AdModel;
import com.jihuoniao.sdk.lib.AdError;
import com.jihuoniao.sdk.lib.AdLoadListener;
import com.jihuoniao.sdk.lib.AdLoadState;
import com.jihuoniao.sdk.lib.AdLoadTask;
import com.jihuoniao.sdk.lib.BaseAdLoader;
import com.jihuoniao.sdk.lib.LoadStrategy;
import com.jihuoniao.sdk.lib.LoadedAdHolder;
import com.jihuoniao.sdk.lib.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * 广告集合信息  主要对广告的执行 策略进行控制
 */
public class RewardAdLoader extends BaseAdLoader<RewardAdLoader> {
    /**
     * Read only to post the all-failed onError back to the UI thread; when it is null that onError
     * is skipped, though onLoadFinished still fires.
     */
    private Activity activity;
    private ViewGroup container;
    private String placementId = "";

    private AdLoadListener listener;

    /**
     * Models are tried in list order, so the index decides which ad gets the first chance to load;
     * setup stores the caller's list reference, so the runner threads see later changes to that
     * list.
     */
    private List<AdModel> adModels = new ArrayList<>();


    /**
     * Each runner creates a new pool and overwrites this field, so it holds only the pool of the
     * most recent run.
     */
    private ExecutorService executor;

    private static RewardAdLoader instance = null;

    /**
     * Creates the loader on first call; all callers share it, so a later setup overwrites the
     * settings of an earlier one.
     */
    public static RewardAdLoader getInstance() {
        if (instance == null) {
            instance = new RewardAdLoader();
        }
        return instance;
    }


    /**
     * 设置所有参数
     */
    public RewardAdLoader setup(Activity activity, ViewGroup container, List<AdModel> adModels, String placementId, AdLoadListener listener) {
        // Stores references only; a null or empty model list is not rejected here but reported
        // later by loadAds.
        this.activity = activity;
        this.container = container;
        this.adModels = adModels;
        this.placementId = placementId;
        this.listener = listener;
        return this;
    }

    /**
     * 设置执行策略
     */
    public RewardAdLoader setStrategy(LoadStrategy strategy) {
        // A null strategy is allowed; startLoad then builds a default of type 1 with run length 1.
        this.strategy = strategy;
        return this;
    }

    /**
     * 启动执行广告
     */
    public synchronized void startLoad() {
        // Set before any checks, so the flag stays true even when loadAds returns early on an
        // empty list; in this class only a runner's all-failed branch resets it.
        loading = true;
        if (strategy == null) {
            strategy = new LoadStrategy();
            strategy.setStrategyType(1);
            strategy.setRunLength(1);
        }
        // Clamps run length into 1..model count: run length 5 with 3 models becomes 3, and 0 or a
        // negative value becomes 1. With an empty list a positive run length drops to 0, which
        // never reaches a runner because loadAds stops first.
        if (strategy.getRunLength() <= 0) {
            strategy.setRunLength(1);
        } else if (adModels != null && strategy.getRunLength() > adModels.size()) {
            strategy.setRunLength(adModels.size());
        }
        loadAds();
    }

    /**
     * 启动显示激励视频广告
     */
    public synchronized boolean showRewardAd() {
        // Returns true only when show() was called on a held ad, and the holder is cleared right
        // after; a missing holder and an empty holder both report error 500099777 and return
        // false.
        if (loadedAdHolder != null) {
            if (loadedAdHolder.getLoadedAd() != null) {
                loadedAdHolder.getLoadedAd().show();
                loadedAdHolder.clear();
                return true;
            } else {
                if (listener != null) {
                    listener.onError(strategy.getAdType(),
                            500099777, "no exe loadRewardAd, please first exe loadRewardAd", null);
                }
                return false;
            }

        } else {
            if (listener != null) {
                // A fresh LoadStrategy is built here only to obtain an ad type for the error when
                // no strategy has been set.
                listener.onError((strategy != null ? strategy : new LoadStrategy()).getAdType(), 500099777, "no exe loadRewardAd, please first exe loadRewardAd", null);
            }
            return false;
        }
    }


    /**
     * 执行广告分发
     */
    private void loadAds() {
        // Each run installs a new holder, so a result left from an earlier run is no longer
        // reachable through showRewardAd.
        loadedAdHolder = new LoadedAdHolder();

        LogUtil.log("strategy type [" + strategy.getStrategyType() + "], run length:[" + strategy.getRunLength() + "]");
        // A null or empty list ends the run with error 500069777 and no onLoadFinished, and
        // loading stays true.
        if (null == adModels || adModels.size() == 0) {
            LogUtil.logError(new AdError(500069777, "no ad data"), true);
            if (listener != null) {
                listener.onError(strategy.getAdType(), 500069777, "no ad data", null);
            }

            return;
        }
        LogUtil.log("all length:[" + adModels
                .size() + "]");
        // A strategy type other than 1 is only logged; both branches dispatch the same way, so run
        // length alone decides the runner.
        if (strategy.getStrategyType() != 1) {
            LogUtil.logError(new AdError(500129777, "setting no way:[" + strategy.getStrategyType() + "],  length:[" + strategy.getRunLength() + "]"), true);
            dispatchAds(strategy);
        } else {
            dispatchAds(strategy);
        }
    }

    /**
     * 分发广告
     *
     * @param strategy
     */
    private void dispatchAds(LoadStrategy strategy) {
        // Run length 1 means strict one-at-a-time loading; a larger value becomes the group size,
        // e.g. run length 3 loads models three at a time.
        if (strategy.getRunLength() > 1) {
            runInGroups(strategy.getRunLength());
        } else {
            runOneByOne(1);
        }
    }

    /**
     * 并行执行所有任务（聚合）
     */
    private void runAllConcurrently(int threadNum) {
        // Submits every model at once to a pool of threadNum threads, then waits for results in
        // list order; the first LOADED result ends the waiting and shuts the pool down, but
        // shutdown() does not cancel tasks already running.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    int i = 0;
                    List<FutureTask<AdLoadState>> futureTasks =
                            new ArrayList<FutureTask<AdLoadState>>();
                    executor = Executors.newFixedThreadPool(threadNum);
                    while (i < adModels.size()) {
                        LogUtil.log("task size: " + adModels.size() + ", current run progress " + +(i + 1));
                        FutureTask<AdLoadState> ft = new FutureTask<AdLoadState>(new AdLoadTask(listener, RewardAdLoader.this, adModels.get(i)));
                        futureTasks.add(ft);
                        executor.submit(ft);
                        i++;
                    }

                    // errorCount adds one for LOAD_ERROR, LOAD_TIME_OUT or a failed wait;
                    // resultCode becomes 2 only when that total equals the model count.
                    int errorCount = 0;
                    int resultCode = 1;
                    for (FutureTask<AdLoadState> task : futureTasks) {
                        try {
                            AdLoadState result = task.get();
                            if (result == AdLoadState.LOAD_ERROR || result ==
                                    AdLoadState.LOAD_TIME_OUT || result ==
                                    AdLoadState.LOAD_ERROR) {
                                errorCount += 1;
                            }
                            // 有一个加载成功即停止
                            if (result == AdLoadState.LOADED) {
                                executor.shutdown();
                                break;
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            errorCount += 1;
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                            errorCount += 1;
                        }
                    }

                    // After an early LOADED break at least one model succeeded, so errorCount is
                    // then below the model count and this branch is skipped.
                    if (errorCount == adModels.size()) {
                        resultCode = 2;
                        loading =
                                false;
                        if (listener != null) {
                            if (activity != null) {
                                // onError is posted to the UI thread while onLoadFinished below
                                // runs on this background thread, so the two may arrive in either
                                // order.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(strategy
                                                .getAdType(), 500069777, "no ad", adModels);
                                    }
                                });
                            }
                        }
                    }

                    // Calling shutdown() on a pool already shut down after a LOADED break has no
                    // further effect.
                    executor.shutdown();
                    if (listener != null) {
                        listener.onLoadFinished(strategy.getAdType(), resultCode, adModels);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();

    }

    /**
     * 逐个执行广告加载任务，前一个完成后再执行下一个
     *
     * @param threadNum
     */
    private void runOneByOne(int threadNum) {
        // Runs models strictly in list order on a pool of threadNum threads (dispatchAds passes
        // 1), waiting for each result before submitting the next.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    int i = 0;
                    int errorCount = 0;
                    int resultCode = 1;
                    List<FutureTask<AdLoadState>> futureTasks =
                            new ArrayList<FutureTask<AdLoadState>>();
                    // The loop checks the local pool, so a later run overwriting the shared
                    // executor field does not change which pool this loop watches.
                    final ExecutorService pool = executor = Executors.newFixedThreadPool(threadNum);
                    while (i < adModels.size()) {
                        futureTasks.clear();
                        // Shutdown is the stop signal: a LOADED result for the previous model shut
                        // the pool. Example with three models: the first gives LOAD_ERROR, the
                        // second LOADED, the loop breaks at i=2 with errorCount 1, so resultCode
                        // stays 1.
                        if (pool.isShutdown()) {
                            break;
                        }
                        LogUtil.log("task size: " + adModels.size() + ", current run progress " + +(i + 1));
                        FutureTask<AdLoadState> ft = new FutureTask<AdLoadState>(new AdLoadTask(listener, RewardAdLoader.this, adModels.get(i)));
                        futureTasks.add(ft);
                        pool.submit(ft);
                        // futureTasks was cleared before this submit, so this loop waits on
                        // exactly one result.
                        for (FutureTask<AdLoadState> task :
                                futureTasks) {
                            try {
                                AdLoadState result = task.get();
                                // A state that is none of error, timeout or LOADED counts as
                                // neither failure nor success, yet it keeps the run from being
                                // reported as all-failed.
                                if (result
                                        == AdLoadState.LOAD_ERROR || result ==
                                        AdLoadState.LOAD_TIME_OUT || result ==
                                        AdLoadState.LOAD_ERROR) {
                                    errorCount += 1;
                                }
                                if (result == AdLoadState.LOADED) {
                                    pool.shutdown();
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                errorCount += 1;
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                                errorCount += 1;
                            }
                        }
                        i++;

                    }

                    // Reached only when every model gave an error, a timeout or a failed wait; any
                    // LOADED model keeps errorCount below the model count.
                    if (errorCount == adModels.size()) {
                        resultCode = 2;
                        loading =
                                false;
                        if (listener != null) {
                            if (activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(
                                                strategy.getAdType(), 500069777, "no " +
                                                        "ad", adModels);
                                    }
                                });
                            }
                        }
                    }


                    pool.shutdown();
                    if (listener != null) {
                        listener.onLoadFinished(strategy.getAdType(), resultCode, adModels);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * 分组执行广告
     *  组内异步并发
     * @param circle_size
     */
    private void runInGroups(final int circle_size) {
        // Splits the models into consecutive groups of circle_size, runs each group concurrently
        // on a pool of that many threads, and starts the next group only after every task of the
        // current one has finished.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    int error_counter = 0;
                    int resultCode = 1;

                    List<FutureTask<AdLoadState>> futureTasks =
                            new ArrayList<FutureTask<AdLoadState>>();
                    final ExecutorService pool = executor = Executors.newFixedThreadPool(circle_size);
                    // Ceiling division: 5 models with group size 2 give 5/2 = 2 plus 1 for the
                    // remainder, so 3 groups covering indices 0-1, 2-3 and 4.
                    int total_circle = adModels.size() / circle_size;
                    total_circle = total_circle + ((adModels.size() % circle_size) ==
                            0 ? 0 : 1);

                    int circle = 0;
                    while (circle < total_circle) {
                        futureTasks.clear();
                        // A LOADED result in the previous group shut the pool, which ends the loop
                        // before the next group is submitted.
                        if (pool.isShutdown()) {
                            break;
                        }
                        LogUtil.log("group size: " + total_circle + ", current run group " + (circle + 1));
                        for (int i = 0; i < circle_size; i++) {
                            // Stops filling the last, shorter group at the end of the list; with 5
                            // models and size 2 the third group gets only index 4.
                            if ((circle * circle_size) + i >= adModels.size()) {
                                break;
                            }
                            FutureTask<AdLoadState> ft = new FutureTask<AdLoadState>(new AdLoadTask(listener, RewardAdLoader.this,
                                     adModels.get(circle * circle_size + i)));
                            futureTasks.add(ft);
                            pool.submit(ft);
                        }

                        // There is no break here, so all results of the group are awaited even
                        // after one reports LOADED, and later failures still add to error_counter.
                        for (FutureTask<AdLoadState> task :
                                futureTasks) {
                            try {
                                AdLoadState result = task.get();
                                if (result
                                        == AdLoadState.LOAD_ERROR || result ==
                                        AdLoadState.LOAD_TIME_OUT || result ==
                                        AdLoadState.LOAD_ERROR) {
                                    error_counter += 1;
                                }
                                // 有一个加载成功即停止后续分组
                                if (result == AdLoadState.LOADED) {
                                    // shutdown() lets the group's submitted tasks finish and only
                                    // blocks new submissions; the loop exits at its next pass.
                                    pool.shutdown();
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                error_counter += 1;
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                                error_counter += 1;
                            }
                        }
                        circle++;
                    }

                    // Each task adds at most one to error_counter and each model is submitted at
                    // most once, so this >= test agrees with the == test of the other runners.
                    if (error_counter >= adModels.size()) {
                        resultCode = 2;
                        loading =
                                false;
                        if (listener != null) {
                            if (activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(
                                                strategy.getAdType(), 500069777, "no" +
                                                        " ad", adModels);
                                    }
                                });
                            }
                        }
                    }

                    pool.shutdown();
                    if (listener != null) {
                        listener
                                .onLoadFinished(strategy.getAdType(), resultCode, adModels);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }
}
