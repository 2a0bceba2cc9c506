/*
 * Groups the three roles of the ongoing-task screen. The fragment implements View, the Presenter
 * receives its requests, and the Interactor carries the token-bearing requests and reports back
 * through OngoingTaskInteractor.OnNetworkFinishedListener.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

import com.lorrodex.mentifi.data.networkresponse.task.ResponsePendingTask;

public class OngoingTaskContract {

  /**
   * Package-private, so only classes in this package can implement or call it.
   */
  interface Interactor {

    void loadPendingTask(String token, String userId, String toId, int limit, int page,
        OngoingTaskInteractor.OnNetworkFinishedListener listener);

    void loadAssignTask(String token, String user, String isAssigned, int limit, int page,
        OngoingTaskInteractor.OnNetworkFinishedListener listener);

    void changeTaskStatus(String token, int taskId, String status, String userId,
        OngoingTaskInteractor.OnNetworkFinishedListener listener);

    void deleteTask(String token, int taskId, OngoingTaskInteractor.OnNetworkFinishedListener listener);
  }

  public interface Presenter {

    void loadTask(String token, String userId, String toId, int limit, int page);

    void loadAssignTask(String token, String user, String isAssigned, int limit, int page);

    String getOppositeEduType(String eduType);

    void changeTaskStatus(String token, int taskId, String status, String userId);

    void deleteTask(String token, int taskId);

    String deleteMessage(int tagCount, String messageWithoutTag, String messageWithTag);
  }

  /**
   * Both bind methods receive a ResponsePendingTask; which one the fragment expects depends on the
   * list mode it opened with.
   */
  public interface View {

    void bindViewListMentorMentee(ResponsePendingTask response);

    void bindViewAssignTask(ResponsePendingTask response);

    void showChangeTaskSuccess();

    void showProgressDialog(String message);

    void showNetworkError();

    void showRemoveTaskSuccess();
  }

}
