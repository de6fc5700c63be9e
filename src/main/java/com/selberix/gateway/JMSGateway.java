package com.selberix.gateway;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.LogFileStream;
import com.selberix.jdbc.OutStream;
import com.selberix.jdbc.SysList;
import com.selberix.jdbc.SysListProxy;

import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;

public class JMSGateway extends JavaGateway implements MessageListener{
    
    // Needed to support Asynchronous Messaging: the messages alerted and not yet fetched, oldest first
    private final ConcurrentLinkedQueue jmsMessages = new ConcurrentLinkedQueue();
    // The alerts' own list, so that an alert leaves a reply being built in outMessage alone
    private final OutStream alertMessage;
    
    protected JMSGateway(Socket socket, int listenerPort, LogFileStream logFile) throws Exception {
        super(socket, listenerPort, logFile);
        alertMessage = new OutStream(socket.getOutputStream(), logFile);
        alertMessage.wire = (SysList) SysListProxy.createSysList(new ConnectionInfo());
    }
    
    
    /**
     * Entry point: listens on the given port and starts a gateway for each connection
     * @param args Command line parameters: [port] [Log file path]
     * @throws Exception any unhandled errors
     */
    public static void main(String[] args) throws Exception
    {
        LogFileStream logFile = null;
        if (args.length == 0)
            throw new GatewayException("Port number must be supplied as the first command line argument");
        int port = Integer.parseInt(args[0]);
        if (args.length > 1)
        { // Log file passed in
            if (args.length == 2)
                logFile = new LogFileStream(args[1]);
        }
        
        // Enter server socket loop to receive Caché client connections
        try
        {
            ServerSocket serverSocket = new ServerSocket(port);
            while (true)
            {
                Socket socket = serverSocket.accept();
                try
                {
                    socket.setTcpNoDelay(true);
                    socket.setReuseAddress(true);
                    JMSGateway gw = new JMSGateway(socket, port, logFile);
                    gw.start();
                }
                catch (Exception clientError)
                {
                    clientError.printStackTrace();
                    try
                    {
                        socket.close();
                    }
                    catch (Exception closeError)
                    {
                        closeError.printStackTrace();
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new GatewayException("[JMS Gateway] Communication link failure: " + e.getMessage());
        }
    }

    public void onMessage(Message message) {
        try{
           // One alert at a time, in the order of the queue, and never inside a message that
           // outMessage.send is writing
           synchronized (outMessage) {
               jmsMessages.add(message); // Save the Message object for later use
               alertJMSMessage(message); // Notify Caché of the event
           }
        }catch(Exception ex){
          ex.printStackTrace();
        }
    }
    
    private void alertJMSMessage(Message jmsMessage) throws Exception {
        try
        {
            if (logFile != null)
                logFile.logApi(" >> JMS_MESSAGE_ALERT");
            SysListProxy.writeHeader(alertMessage.wire, MESSAGE_JMS_MESSAGE_ALERT);
            String s = getSpecificMessageType(jmsMessage.getClass());
            SysListProxy.setString(alertMessage.wire, s);
            alertMessage.send(0);
            if (logFile != null)
                logFile.logApi(" << JMS_MESSAGE_ALERT");
        }
        catch (Exception ex)
        {
            processException(ex);
        }
    }

    protected void getJMSMessage() throws Exception{        
        try
        {
            Object jmsMessage = jmsMessages.poll(); // The oldest message alerted and not yet fetched
            if (logFile != null)
                logFile.logApi(" >> JMS_GET_MESSAGE: " + jmsMessage);
            String s = SysListProxy.getString(inMessage.wire); 
            String oref = SysListProxy.getString(inMessage.wire); //Get the new OREF
            orefRegistry.put(oref, jmsMessage);  //Register the jmsMessage under the new OREF
            orefToClassMap.put(oref, s);  //Map the OREF to its class name
            SysListProxy.writeHeader(outMessage.wire, MESSAGE_JMS_GET_MESSAGE);
            outMessage.send(0);
            if (logFile != null)
                logFile.logApi(" << JMS_GET_MESSAGE");
        }
        catch (Exception ex)
        {
            processException(ex);
        }

    }
    
    protected void executeInstanceMethod(Method method, String methodName, String oref) throws Throwable {
      
        // Need to intercept the setMessageListener method being called:
        
        Object parent = orefRegistry.get(oref);      
   
        // When the instance method is MessageConsumer.setMessageListener 
        //   need to set our JMSGateway instance as the MessageListener
        if (parent instanceof javax.jms.MessageConsumer && methodName.equals("setMessageListener")){
     
            ((MessageConsumer) parent).setMessageListener(this);         
            SysListProxy.writeHeader(outMessage.wire, MESSAGE_EXECUTE_METHOD);
            SysListProxy.setUndefined(outMessage.wire);
            redirectOutput();
          
        }else{
            // If the object is a normal object and instance method is not setMessageListener
            // just call default behavior of executeInstanceMethod defined in JavaGateway
            super.executeInstanceMethod(method,methodName,oref);
        }

    }
    
    
   static String getSpecificMessageType(Class messageClass){
       
         String msgType = null;
        if(javax.jms.TextMessage.class.isAssignableFrom(messageClass)){
             msgType = "javax.jms.TextMessage";
        }else if(javax.jms.BytesMessage.class.isAssignableFrom(messageClass)){
             msgType = "javax.jms.BytesMessage"; 
        }else if(javax.jms.MapMessage.class.isAssignableFrom(messageClass)){
            msgType = "javax.jms.MapMessage"; 
        }else if(javax.jms.ObjectMessage.class.isAssignableFrom(messageClass)){
             msgType = "javax.jms.ObjectMessage";
        }else if(javax.jms.StreamMessage.class.isAssignableFrom(messageClass)){
            msgType = "javax.jms.StreamMessage";
        }else{
            msgType = "javax.jms.Message";
        }   
         
       return msgType;
    }
         
}
