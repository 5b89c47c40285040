/*
 * Adds a fixed key set, JSON payload and weight to the async task base.
 */
package com.startapp.internal;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class BaseRequestTask extends BaseAsyncTask {

  public final HashSet<String> keys;

  public final JSONObject json;

  public final double weight;

  public BaseRequestTask(final TaskParams taskParams, final HashSet<String> keySet,
      final JSONObject jsonObject, final double taskWeight) {
    super(taskParams);
    // Copies the keys so later changes to the caller's set don't affect the task.
    keys = new HashSet<String>(keySet);
    json = jsonObject;
    weight = taskWeight;
  }
}
