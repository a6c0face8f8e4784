package com.evrozo.mobile.framework.service;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Anlık çalışan bir işlemin takip edilmesini sağlar.
 */
public class ServiceInstanceManager {

    private final String TAG = "ServiceInstanceManager";

    /**
     * Holds only instances that have started and not yet reported a result.
     */
    private final ArrayList<ServiceInstance> instances;

    private Logger logger;

    @Inject
    public ServiceInstanceManager(Logger logger) {
        instances = new ArrayList<>();
        this.logger = logger;
    }

    /**
     * Takip listesinde çalışmakta olan işlemlerin iptal edilmesini sağlar.
     */
    public void cancelAll() {
        synchronized (instances) {
            for (ServiceInstance instance : instances) {
                // Instances that are no longer running are skipped but stay in the list until they
                // report their result.
                if (instance.isRunning()) {
                    instance.cancel();
                    logger.log(LogType.INFO,TAG,String.format("Service canceled : %s",instance.getServiceDescription()));
                    logger.log(LogType.INFO,TAG,String.format("Ongoing executions count : %d",instances.size()));                }
            }
        }
    }

    /**
     * Gelen ServiceInstance'ı takip listesine ekler ve çalıştırır.
     *
     * @param instance ServiceInstance türünde çalıştırılacak işlem.
     * @param listener Çalıştırılacak isteğin sonucunun iletildiği nesne.
     * @param <Response> Hedef Request'in cevap modelini temsil eden jenerik tip.
     */
    public <Response> void executeService(ServiceInstance<Response> instance, ServiceResultListener<Response> listener) {
        synchronized (instances) {
            // The instance is added before execute starts, so a result delivered synchronously
            // still finds it in the list to remove.
            instances.add(instance);
            logger.log(LogType.INFO,TAG,String.format("Service added to execution list : %s",instance.getServiceDescription()));
            logger.log(LogType.INFO,TAG,String.format("Ongoing executions count : %d",instances.size()));
        }
        instance.execute(serviceResult -> onInstanceFinished(instance, listener, serviceResult));
    }

    /**
     * @param instance İşlemi biten ServiceInstance nesnesi.
     * @param listener Çalıştırılacak isteğin sonucunun iletildiği nesne.
     * @param serviceResult İşlemi biten request'in sonucunu temsil eden; ServiceResult sınıfından türetilmiş nesne.
     */
    private void onInstanceFinished(ServiceInstance instance, ServiceResultListener listener, ServiceResult serviceResult) {
        synchronized (instances) {
            // Removal goes by equals. The listener is called after the lock block, so its work
            // does not run inside the lock.
            instances.remove(instance);
            logger.log(LogType.INFO,TAG,String.format("Service removed from execution list : %s",instance.getServiceDescription()));
            logger.log(LogType.INFO,TAG,String.format("Ongoing executions count : %d",instances.size()));
        }
        listener.onServiceResult(serviceResult);
    }

}
