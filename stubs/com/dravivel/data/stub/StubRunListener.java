package com.dravivel.data.stub;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * 测试运行监听器（替身的一部分，不是库代码）：surefire 测试运行前启动远程数据服务的替身，运行结束后停止。
 */
public class StubRunListener extends RunListener {

    /**
     * 运行中的替身
     */
    private DataServiceStub stub;

    @Override
    public void testRunStarted(Description description) throws Exception {
        stub = DataServiceStub.start();
    }

    @Override
    public void testRunFinished(Result result) {
        if (null != stub) {
            stub.stop();
        }
    }
}
